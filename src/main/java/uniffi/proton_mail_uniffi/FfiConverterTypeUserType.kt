/*
 * Serializes UserType as a four-byte integer holding its ordinal plus one, and reads it back by
 * subtracting one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeUserType: FfiConverterRustBuffer<UserType> {
    override fun read(buf: ByteBuffer): UserType {
        return try {
            // Zero, negatives or values past the last constant fall out of range and are rethrown
            // as a RuntimeException.
            UserType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: UserType) = 4UL

    override fun write(value: UserType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
