/*
 * Encodes a nullable MessageMetadataSortMode as a 0 byte for null, or a 1 byte followed by the
 * FfiConverterTypeMessageMetadataSortMode encoding; read, write and allocationSize share this
 * layout.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageMetadataSortMode: FfiConverterRustBuffer<MessageMetadataSortMode?> {
    override fun read(buf: ByteBuffer): MessageMetadataSortMode? {
        // Reading the tag advances the buffer, so the delegated read starts at the sort mode
        // itself.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageMetadataSortMode.read(buf)
    }

    override fun allocationSize(value: MessageMetadataSortMode?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageMetadataSortMode.allocationSize(value)
        }
    }

    override fun write(value: MessageMetadataSortMode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMessageMetadataSortMode.write(value, buf)
        }
    }
}
