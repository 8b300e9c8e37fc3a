/*
 * Encodes an EarlyAccess as a four-byte int equal to its ordinal plus one, so the first constant
 * is stored as 1.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeEarlyAccess: FfiConverterRustBuffer<EarlyAccess> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, and a value above the constant count is out of range. Both
        // are rethrown as a RuntimeException.
        EarlyAccess.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EarlyAccess) = 4UL

    override fun write(value: EarlyAccess, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
