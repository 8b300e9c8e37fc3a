/*
 * Handles a nullable SpamAction across the buffer boundary: write emits 0 for null, or 1 plus the
 * SpamAction encoding, and read parses that layout back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSpamAction: FfiConverterRustBuffer<SpamAction?> {
    override fun read(buf: ByteBuffer): SpamAction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSpamAction.read(buf)
    }

    override fun allocationSize(value: SpamAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Counts the same bytes write emits: one tag byte plus the inner size.
            return 1UL + FfiConverterTypeSpamAction.allocationSize(value)
        }
    }

    override fun write(value: SpamAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSpamAction.write(value, buf)
        }
    }
}
