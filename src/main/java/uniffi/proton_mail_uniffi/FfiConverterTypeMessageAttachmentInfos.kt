/*
 * Wraps a string-keyed map of MessageAttachmentInfo in a single-field record and serializes it by
 * passing the map straight to the map converter for reading, sizing and writing.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAttachmentInfos: FfiConverterRustBuffer<MessageAttachmentInfos> {
    override fun read(buf: ByteBuffer): MessageAttachmentInfos {
        return MessageAttachmentInfos(
            FfiConverterMapStringTypeMessageAttachmentInfo.read(buf),
        )
    }

    override fun allocationSize(value: MessageAttachmentInfos) = (
            FfiConverterMapStringTypeMessageAttachmentInfo.allocationSize(value.`value`)
    )

    override fun write(value: MessageAttachmentInfos, buf: ByteBuffer) {
        FfiConverterMapStringTypeMessageAttachmentInfo.write(value.`value`, buf)
    }
}
