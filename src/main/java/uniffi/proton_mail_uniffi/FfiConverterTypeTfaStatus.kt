/*
 * Converts TfaStatus to a four-byte tag, ordinal plus one, so tag 1 is the first constant, and
 * maps it back on read.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeTfaStatus : FfiConverterRustBuffer<TfaStatus> {
    override fun read(buf: ByteBuffer) = try {
        TfaStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Any tag that gives a bad index after subtracting one ends here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TfaStatus) = 4UL

    override fun write(value: TfaStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
