/*
 * Encodes PmSignature as a 4-byte Int of its ordinal plus one. A wire value of 0, or one past the
 * last constant, fails the array lookup and is rethrown as RuntimeException.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypePmSignature : FfiConverterRustBuffer<PmSignature> {
    override fun read(buf: ByteBuffer) = try {
        PmSignature.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PmSignature) = 4UL

    override fun write(value: PmSignature, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
