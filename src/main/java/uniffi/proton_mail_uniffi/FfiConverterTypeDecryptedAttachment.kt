/*
 * Encodes a DecryptedAttachment as its attachment metadata followed by the data path string, and
 * decodes the two in that same order. allocationSize adds both parts so the buffer can be sized
 * before write fills it.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptedAttachment: FfiConverterRustBuffer<DecryptedAttachment> {
    override fun read(buf: ByteBuffer): DecryptedAttachment {
        return DecryptedAttachment(
            FfiConverterTypeAttachmentMetadata.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DecryptedAttachment): ULong = (
            FfiConverterTypeAttachmentMetadata.allocationSize(value.attachmentMetadata)
            + FfiConverterString.allocationSize(value.dataPath)
    )

    override fun write(value: DecryptedAttachment, buf: ByteBuffer) {
        FfiConverterTypeAttachmentMetadata.write(value.attachmentMetadata, buf)
        FfiConverterString.write(value.dataPath, buf)
    }
}
