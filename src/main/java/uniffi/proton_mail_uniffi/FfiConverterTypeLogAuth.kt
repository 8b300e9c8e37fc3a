/*
 * Encodes LogAuth as a 4-byte integer and decodes it back, so read and write must keep the same
 * 1-based numbering.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLogAuth: FfiConverterRustBuffer<LogAuth> {
    // Enum variants are encoded as 1-based ordinals.
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0 or past the last variant indexes outside values() and is rethrown below.
        LogAuth.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LogAuth) = 4UL

    override fun write(value: LogAuth, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
