/*
 * Handles an optional Conversation by writing a presence byte and, when set, the
 * FfiConverterTypeConversation encoding right after it; reading follows the same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeConversation: FfiConverterRustBuffer<Conversation?> {
    override fun read(buf: ByteBuffer): Conversation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversation.read(buf)
    }

    override fun allocationSize(value: Conversation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: if the conversation encodes to N bytes, the total is N + 1.
            return 1UL + FfiConverterTypeConversation.allocationSize(value)
        }
    }

    override fun write(value: Conversation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConversation.write(value, buf)
        }
    }
}
