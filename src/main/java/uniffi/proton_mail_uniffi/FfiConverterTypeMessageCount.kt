/*
 * Serializes MessageCount as a label id followed by total and unread as unsigned longs, in the
 * same order in all three methods.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageCount: FfiConverterRustBuffer<MessageCount> {
    override fun read(buf: ByteBuffer): MessageCount {
        return MessageCount(
            FfiConverterTypeLabelId.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The two ULong fields share a type, so swapping total and unread in only one method would
     * corrupt the values without raising an error.
     */
    override fun allocationSize(value: MessageCount) = (
            FfiConverterTypeLabelId.allocationSize(value.`labelId`) +
            FfiConverterULong.allocationSize(value.`total`) +
            FfiConverterULong.allocationSize(value.`unread`)
    )

    override fun write(value: MessageCount, buf: ByteBuffer) {
        FfiConverterTypeLabelId.write(value.`labelId`, buf)
        FfiConverterULong.write(value.`total`, buf)
        FfiConverterULong.write(value.`unread`, buf)
    }
}
