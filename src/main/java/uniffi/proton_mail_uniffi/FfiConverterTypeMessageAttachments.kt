/*
 * Serializes MessageAttachments, a record holding only a sequence, by passing the whole list to
 * the sequence converter, so the buffer holds just the bare sequence with no extra wrapper bytes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAttachments: FfiConverterRustBuffer<MessageAttachments> {
    override fun read(buf: ByteBuffer): MessageAttachments {
        return MessageAttachments(
            FfiConverterSequenceTypeMessageAttachment.read(buf),
        )
    }

    override fun allocationSize(value: MessageAttachments) = (
            FfiConverterSequenceTypeMessageAttachment.allocationSize(value.`value`)
    )

    override fun write(value: MessageAttachments, buf: ByteBuffer) {
        FfiConverterSequenceTypeMessageAttachment.write(value.`value`, buf)
    }
}
