/*
 * Reads and writes MessageBodyMetadata field by field through a separate converter for each: an
 * optional ULong local id, an optional remote id, the header string, a MIME type and parsed
 * headers. The MimeType and ParsedHeaders converters lay out their own bytes inside this record,
 * so a change to either also changes this layout.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageBodyMetadata: FfiConverterRustBuffer<MessageBodyMetadata> {
    override fun read(buf: ByteBuffer): MessageBodyMetadata {
        return MessageBodyMetadata(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterTypeParsedHeaders.read(buf),
        )
    }

    /**
     * The sum must count the same five fields, with the same converters, that write emits.
     */
    override fun allocationSize(value: MessageBodyMetadata) = (
            FfiConverterOptionalULong.allocationSize(value.`localMessageId`) +
            FfiConverterOptionalTypeRemoteId.allocationSize(value.`remoteMessageId`) +
            FfiConverterString.allocationSize(value.`header`) +
            FfiConverterTypeMimeType.allocationSize(value.`mimeType`) +
            FfiConverterTypeParsedHeaders.allocationSize(value.`parsedHeaders`)
    )

    override fun write(value: MessageBodyMetadata, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.`localMessageId`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`remoteMessageId`, buf)
        FfiConverterString.write(value.`header`, buf)
        FfiConverterTypeMimeType.write(value.`mimeType`, buf)
        FfiConverterTypeParsedHeaders.write(value.`parsedHeaders`, buf)
    }
}
