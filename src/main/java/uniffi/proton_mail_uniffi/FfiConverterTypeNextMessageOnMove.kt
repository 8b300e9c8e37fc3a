/*
 * Maps each NextMessageOnMove entry to a 4-byte int, its ordinal plus one, and back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeNextMessageOnMove : FfiConverterRustBuffer<NextMessageOnMove> {
    override fun read(buf: ByteBuffer) =
        try {
            // Reading 1 yields the first entry, while a value below 1 or above the entry count
            // raises RuntimeException.
            NextMessageOnMove.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: NextMessageOnMove) = 4UL

    override fun write(
        value: NextMessageOnMove,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
