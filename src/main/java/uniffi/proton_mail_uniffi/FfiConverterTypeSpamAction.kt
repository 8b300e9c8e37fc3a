/*
 * Encodes SpamAction as ordinal plus one in four bytes, so an ordinal of 2 is written as 3 and
 * read back as index 2.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSpamAction : FfiConverterRustBuffer<SpamAction> {
    override fun read(buf: ByteBuffer) = try {
        SpamAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Out-of-range tags, including 0, land here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SpamAction) = 4UL

    override fun write(value: SpamAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
