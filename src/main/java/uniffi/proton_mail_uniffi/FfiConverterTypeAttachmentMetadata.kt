/*
 * Encodes an AttachmentMetadata as remoteId, disposition, mimeType, name and size, in that fixed
 * order. It uses the same per-field converters as the full attachment encoding. read,
 * allocationSize and write must stay aligned field by field.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentMetadata : FfiConverterRustBuffer<AttachmentMetadata> {
    override fun read(buf: ByteBuffer): AttachmentMetadata {
        // Only remoteId may be absent. The other four values are read unconditionally, so the
        // buffer must hold all of them.
        return AttachmentMetadata(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeDisposition.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: AttachmentMetadata) =
        FfiConverterOptionalTypeRemoteId.allocationSize(value.`remoteId`) +
        FfiConverterTypeDisposition.allocationSize(value.`disposition`) +
        FfiConverterTypeMimeType.allocationSize(value.`mimeType`) +
        FfiConverterString.allocationSize(value.`name`) +
        FfiConverterULong.allocationSize(value.`size`)

    override fun write(value: AttachmentMetadata, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.`remoteId`, buf)
        FfiConverterTypeDisposition.write(value.`disposition`, buf)
        FfiConverterTypeMimeType.write(value.`mimeType`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterULong.write(value.`size`, buf)
    }
}
