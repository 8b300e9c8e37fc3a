/*
 * Wraps a list of AttachmentMetadata. Reading, sizing and writing all forward the single value
 * field to the sequence converter, so the encoded bytes are exactly those of the list, with
 * nothing added around it.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentMetadatas : FfiConverterRustBuffer<AttachmentMetadatas> {
    override fun read(buf: ByteBuffer): AttachmentMetadatas {
        return AttachmentMetadatas(
            FfiConverterSequenceTypeAttachmentMetadata.read(buf),
        )
    }

    override fun allocationSize(value: AttachmentMetadatas) =
        FfiConverterSequenceTypeAttachmentMetadata.allocationSize(value.`value`)

    override fun write(value: AttachmentMetadatas, buf: ByteBuffer) {
        FfiConverterSequenceTypeAttachmentMetadata.write(value.`value`, buf)
    }
}
