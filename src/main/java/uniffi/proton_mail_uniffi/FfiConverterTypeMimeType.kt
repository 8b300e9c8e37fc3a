/*
 * Converts MimeType to a 4-byte int holding its ordinal plus one, and back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMimeType : FfiConverterRustBuffer<MimeType> {
    override fun read(buf: ByteBuffer) =
        try {
            // Wire values start at 1, and any value below 1 or above the entry count is rethrown
            // as RuntimeException.
            MimeType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: MimeType) = 4UL

    override fun write(
        value: MimeType,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
