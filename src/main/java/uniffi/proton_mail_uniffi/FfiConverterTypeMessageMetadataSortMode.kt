/*
 * Maps each MessageMetadataSortMode to a 4-byte int, its ordinal plus one, and back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMessageMetadataSortMode : FfiConverterRustBuffer<MessageMetadataSortMode> {
    override fun read(buf: ByteBuffer): MessageMetadataSortMode {
        return try {
            // Wire value 1 gives index 0; an out-of-range value is rethrown as RuntimeException.
            MessageMetadataSortMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: MessageMetadataSortMode) = 4UL

    override fun write(
        value: MessageMetadataSortMode,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
