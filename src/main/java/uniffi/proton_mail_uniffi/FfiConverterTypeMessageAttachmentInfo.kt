/*
 * Encodes MessageAttachmentInfo as two unsigned ints, attachment then inline, in the same order
 * for reading, sizing and writing.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAttachmentInfo: FfiConverterRustBuffer<MessageAttachmentInfo> {
    override fun read(buf: ByteBuffer): MessageAttachmentInfo {
        return MessageAttachmentInfo(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * Both fields share a type, so swapping them in only one of these methods would exchange the
     * two values without raising any error.
     */
    override fun allocationSize(value: MessageAttachmentInfo) = (
            FfiConverterUInt.allocationSize(value.`attachment`) +
            FfiConverterUInt.allocationSize(value.`inline`)
    )

    override fun write(value: MessageAttachmentInfo, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`attachment`, buf)
        FfiConverterUInt.write(value.`inline`, buf)
    }
}
