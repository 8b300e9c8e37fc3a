/*
 * Encodes an Attachment as sixteen values in a byte buffer, handing each field to a converter
 * picked by its type. Nullable ids, signatures and sender use optional converters; the other
 * fields use plain ones. read rebuilds the object from values taken in write order. allocationSize
 * adds up the bytes write will produce. All three must walk the fields in the same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeAttachment : FfiConverterRustBuffer<Attachment> {
    /**
     * Reads are positional. Swapping two entries of the same type would still compile but put
     * values in the wrong fields. The three optional ULong ids and the three RemoteId fields are
     * both exposed to this.
     */
    override fun read(buf: ByteBuffer): Attachment {
        return Attachment(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeRemoteId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeRemoteId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeRemoteId.read(buf),
            FfiConverterTypeDisposition.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeMessageAddress.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Adds up each field's encoded size in write's order. A field added to write but not here
     * would leave the total short of the bytes actually written.
     */
    override fun allocationSize(value: Attachment) =
        FfiConverterOptionalULong.allocationSize(value.`localId`) +
        FfiConverterOptionalTypeRemoteId.allocationSize(value.`remoteId`) +
        FfiConverterTypeRemoteId.allocationSize(value.`remoteAddressId`) +
        FfiConverterOptionalULong.allocationSize(value.`localConversationId`) +
        FfiConverterTypeRemoteId.allocationSize(value.`remoteConversationId`) +
        FfiConverterOptionalULong.allocationSize(value.`localMessageId`) +
        FfiConverterTypeRemoteId.allocationSize(value.`remoteMessageId`) +
        FfiConverterTypeDisposition.allocationSize(value.`disposition`) +
        FfiConverterOptionalString.allocationSize(value.`encSignature`) +
        FfiConverterBoolean.allocationSize(value.`isAutoForwardee`) +
        FfiConverterString.allocationSize(value.`keyPackets`) +
        FfiConverterTypeMimeType.allocationSize(value.`mimeType`) +
        FfiConverterString.allocationSize(value.`name`) +
        FfiConverterOptionalTypeMessageAddress.allocationSize(value.`sender`) +
        FfiConverterOptionalString.allocationSize(value.`signature`) +
        FfiConverterULong.allocationSize(value.`size`)

    override fun write(value: Attachment, buf: ByteBuffer) {
        // Among the ids, only the local ids and remoteId go through optional converters. The
        // remote address, conversation and message ids are always present on the wire.
        FfiConverterOptionalULong.write(value.`localId`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`remoteId`, buf)
        FfiConverterTypeRemoteId.write(value.`remoteAddressId`, buf)
        FfiConverterOptionalULong.write(value.`localConversationId`, buf)
        FfiConverterTypeRemoteId.write(value.`remoteConversationId`, buf)
        FfiConverterOptionalULong.write(value.`localMessageId`, buf)
        FfiConverterTypeRemoteId.write(value.`remoteMessageId`, buf)
        FfiConverterTypeDisposition.write(value.`disposition`, buf)
        FfiConverterOptionalString.write(value.`encSignature`, buf)
        FfiConverterBoolean.write(value.`isAutoForwardee`, buf)
        FfiConverterString.write(value.`keyPackets`, buf)
        FfiConverterTypeMimeType.write(value.`mimeType`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterOptionalTypeMessageAddress.write(value.`sender`, buf)
        FfiConverterOptionalString.write(value.`signature`, buf)
        // size comes last in write and in read. A new field must be added at the same position in
        // read, allocationSize and write.
        FfiConverterULong.write(value.`size`, buf)
    }
}
