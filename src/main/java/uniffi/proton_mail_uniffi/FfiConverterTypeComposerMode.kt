/*
 * Converts ComposerMode values to and from a 4-byte integer in a ByteBuffer, storing each
 * constant's ordinal plus one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeComposerMode: FfiConverterRustBuffer<ComposerMode> {
    override fun read(buf: ByteBuffer): ComposerMode {
        return try {
            // A stored 1 maps to the first constant, while 0 or any value past the last constant
            // throws.
            ComposerMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ComposerMode) = 4UL

    override fun write(value: ComposerMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
