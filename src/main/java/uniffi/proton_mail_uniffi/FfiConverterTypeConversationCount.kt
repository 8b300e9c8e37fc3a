/*
 * Encodes a ConversationCount as its label id followed by the total and unread counts, and decodes
 * the three in that same order. allocationSize adds the three parts so a buffer can be sized
 * before write fills it.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeConversationCount: FfiConverterRustBuffer<ConversationCount> {
    override fun read(buf: ByteBuffer): ConversationCount {
        return ConversationCount(
            FfiConverterTypeLabelId.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: ConversationCount): ULong = (
            FfiConverterTypeLabelId.allocationSize(value.labelId)
            + FfiConverterULong.allocationSize(value.total)
            + FfiConverterULong.allocationSize(value.unread)
    )

    override fun write(value: ConversationCount, buf: ByteBuffer) {
        FfiConverterTypeLabelId.write(value.labelId, buf)
        FfiConverterULong.write(value.total, buf)
        FfiConverterULong.write(value.unread, buf)
    }
}
