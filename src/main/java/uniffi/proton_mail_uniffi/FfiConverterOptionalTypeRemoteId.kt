/*
 * Reads and writes a nullable RemoteId as a one-byte flag followed, when non-null, by the RemoteId
 * encoding from FfiConverterTypeRemoteId.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRemoteId: FfiConverterRustBuffer<RemoteId?> {
    override fun read(buf: ByteBuffer): RemoteId? {
        // A zero flag consumes only that byte, leaving the buffer at the next field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteId.read(buf)
    }

    override fun allocationSize(value: RemoteId?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRemoteId.allocationSize(value)
        }
    }

    override fun write(value: RemoteId?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteId.write(value, buf)
        }
    }
}
