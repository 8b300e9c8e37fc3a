/*
 * Serializes MessageAttachmentHeaders into a ByteBuffer and back by handing its five fields, one
 * after another, to the string and optional-string converters. The buffer carries no field names,
 * so read, allocationSize and write must keep the same field order, or every later read is
 * shifted.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAttachmentHeaders: FfiConverterRustBuffer<MessageAttachmentHeaders> {
    override fun read(buf: ByteBuffer): MessageAttachmentHeaders {
        // Constructor arguments are positional, so the required contentDisposition string is read
        // first and the four optional strings follow in declaration order.
        return MessageAttachmentHeaders(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: MessageAttachmentHeaders) = (
            FfiConverterString.allocationSize(value.`contentDisposition`) +
            FfiConverterOptionalString.allocationSize(value.`contentId`) +
            FfiConverterOptionalString.allocationSize(value.`contentTransferEncoding`) +
            FfiConverterOptionalString.allocationSize(value.`imageHeight`) +
            FfiConverterOptionalString.allocationSize(value.`imageWidth`)
    )

    override fun write(value: MessageAttachmentHeaders, buf: ByteBuffer) {
        FfiConverterString.write(value.`contentDisposition`, buf)
        FfiConverterOptionalString.write(value.`contentId`, buf)
        FfiConverterOptionalString.write(value.`contentTransferEncoding`, buf)
        FfiConverterOptionalString.write(value.`imageHeight`, buf)
        FfiConverterOptionalString.write(value.`imageWidth`, buf)
    }
}
