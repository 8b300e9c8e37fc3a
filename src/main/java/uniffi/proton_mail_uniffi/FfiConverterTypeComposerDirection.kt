/*
 * Stores ComposerDirection as a 4-byte int equal to its ordinal plus one. Decoding indexes
 * values() with that int minus one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeComposerDirection : FfiConverterRustBuffer<ComposerDirection> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 0 gives index -1, which is rethrown as RuntimeException. Reordering the
        // constants changes every encoded number.
        ComposerDirection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ComposerDirection) = 4UL

    override fun write(value: ComposerDirection, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
