/*
 * Moves a MessageAttachment across the Rust boundary as nine fields in fixed order, from id
 * through size. read rebuilds the object from positional constructor arguments. allocationSize
 * predicts the byte count so the buffer can be allocated before write, and write emits the fields
 * in the same sequence. Any reordering or type change has to be made in all three methods at once.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAttachment: FfiConverterRustBuffer<MessageAttachment> {
    override fun read(buf: ByteBuffer): MessageAttachment {
        // keyPackets and name are both plain Strings, so reading them in the wrong order would not
        // fail but would put one text value in the other's place.
        return MessageAttachment(
            FfiConverterTypeRemoteId.read(buf),
            FfiConverterTypeDisposition.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeMessageAttachmentHeaders.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * size always contributes eight bytes as a ULong; the rest depends on content, for example a
     * name "abc" adds 7 bytes including its length prefix.
     */
    override fun allocationSize(value: MessageAttachment): ULong = (
            FfiConverterTypeRemoteId.allocationSize(value.`id`) +
            FfiConverterTypeDisposition.allocationSize(value.`disposition`) +
            FfiConverterOptionalString.allocationSize(value.`encSignature`) +
            FfiConverterTypeMessageAttachmentHeaders.allocationSize(value.`headers`) +
            FfiConverterString.allocationSize(value.`keyPackets`) +
            FfiConverterTypeMimeType.allocationSize(value.`mimeType`) +
            FfiConverterOptionalString.allocationSize(value.`signature`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterULong.allocationSize(value.`size`)
    )

    override fun write(value: MessageAttachment, buf: ByteBuffer) {
        FfiConverterTypeRemoteId.write(value.`id`, buf)
        FfiConverterTypeDisposition.write(value.`disposition`, buf)
        // encSignature and signature are nullable and each carries its own presence marker, so one
        // being absent does not shift how the other is read.
        FfiConverterOptionalString.write(value.`encSignature`, buf)
        FfiConverterTypeMessageAttachmentHeaders.write(value.`headers`, buf)
        FfiConverterString.write(value.`keyPackets`, buf)
        FfiConverterTypeMimeType.write(value.`mimeType`, buf)
        FfiConverterOptionalString.write(value.`signature`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterULong.write(value.`size`, buf)
    }
}
