/*
 * Encodes MessageButtons as a 4-byte one-based ordinal.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageButtons: FfiConverterRustBuffer<MessageButtons> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 selects index 0; 0, a negative value or one past the last constant fails
        // the lookup.
        MessageButtons.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MessageButtons) = 4UL

    override fun write(value: MessageButtons, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
