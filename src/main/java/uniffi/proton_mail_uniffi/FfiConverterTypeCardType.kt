/*
 * Stores each CardType as a 4-byte int equal to its declaration position plus one, so the first
 * constant writes 1. read subtracts 1, so a value of 0 or past the last constant throws
 * RuntimeException.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeCardType : FfiConverterRustBuffer<CardType> {
    override fun read(buf: ByteBuffer) = try {
        CardType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CardType) = 4UL

    override fun write(value: CardType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
