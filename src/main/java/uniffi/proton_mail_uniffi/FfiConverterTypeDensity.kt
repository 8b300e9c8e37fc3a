/*
 * Encodes a Density as a four-byte int equal to its ordinal plus one, so the first constant is
 * stored as 1.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDensity: FfiConverterRustBuffer<Density> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, and a value past the last constant is out of range. Both
        // become a RuntimeException.
        Density.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Density) = 4UL

    override fun write(value: Density, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
