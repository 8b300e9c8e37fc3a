/*
 * Encodes PgpScheme as a 4-byte Int equal to its ordinal plus one. So wire value 1 is the first
 * constant, and value 3 maps to index 2.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypePgpScheme : FfiConverterRustBuffer<PgpScheme> {
    override fun read(buf: ByteBuffer) = try {
        PgpScheme.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PgpScheme) = 4UL

    override fun write(value: PgpScheme, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
