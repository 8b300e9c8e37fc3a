/*
 * Converts a Message record to and from the flat byte layout that crosses the Rust boundary. Each
 * field goes to the converter for its type, in a fixed order. read takes fields off the buffer in
 * that order and passes them positionally to the Message constructor. allocationSize adds up the
 * bytes each field needs so the buffer can be sized first, and write then emits the same fields in
 * the same order. The layout carries no field names or tags, so all three methods must agree field
 * for field with each other and with the Rust side.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * Stateless singleton; nested records such as sender, attachments and address lists are handled by
 * their own converters, so changes inside those types need no edits here while this field list
 * stays the same.
 */
object FfiConverterTypeMessage: FfiConverterRustBuffer<Message> {
    override fun read(buf: ByteBuffer): Message {
        // Arguments are positional, so these reads must follow the Message parameter order; the
        // three consecutive Boolean reads land in isForwarded, isReplied and isRepliedAll purely
        // by position, and swapping two same-typed reads would silently swap values with no error.
        return Message(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeRemoteId.read(buf),
            FfiConverterTypeMessageAttachments.read(buf),
            FfiConverterTypeAttachmentMetadatas.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeExclusiveLocation.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMessageFlags.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeParsedHeaders.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterTypeMessageAddress.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is a plain sum with no padding: each Boolean costs one byte and each ULong eight,
     * while strings and optionals vary with content; leaving out any field that write emits would
     * leave the buffer too small.
     */
    override fun allocationSize(value: Message): ULong = (
            FfiConverterOptionalULong.allocationSize(value.`localId`) +
            FfiConverterOptionalTypeRemoteId.allocationSize(value.`remoteId`) +
            FfiConverterOptionalULong.allocationSize(value.`localConversationId`) +
            FfiConverterOptionalTypeRemoteId.allocationSize(value.`remoteConversationId`) +
            FfiConverterTypeRemoteId.allocationSize(value.`addressId`) +
            FfiConverterTypeMessageAttachments.allocationSize(value.`attachments`) +
            FfiConverterTypeAttachmentMetadatas.allocationSize(value.`attachmentsMetadata`) +
            FfiConverterTypeMessageAddresses.allocationSize(value.`bccList`) +
            FfiConverterTypeMessageAddresses.allocationSize(value.`ccList`) +
            FfiConverterBoolean.allocationSize(value.`deleted`) +
            FfiConverterOptionalTypeExclusiveLocation.allocationSize(value.`exclusiveLocation`) +
            FfiConverterULong.allocationSize(value.`expirationTime`) +
            FfiConverterOptionalTypeRemoteId.allocationSize(value.`externalId`) +
            FfiConverterString.allocationSize(value.`header`) +
            FfiConverterTypeMessageFlags.allocationSize(value.`flags`) +
            FfiConverterBoolean.allocationSize(value.`isForwarded`) +
            FfiConverterBoolean.allocationSize(value.`isReplied`) +
            FfiConverterBoolean.allocationSize(value.`isRepliedAll`) +
            FfiConverterTypeMimeType.allocationSize(value.`mimeType`) +
            FfiConverterUInt.allocationSize(value.`numAttachments`) +
            FfiConverterULong.allocationSize(value.`displayOrder`) +
            FfiConverterTypeParsedHeaders.allocationSize(value.`parsedHeaders`) +
            FfiConverterTypeMessageAddresses.allocationSize(value.`replyTos`) +
            FfiConverterTypeMessageAddress.allocationSize(value.`sender`) +
            FfiConverterULong.allocationSize(value.`size`) +
            FfiConverterULong.allocationSize(value.`snoozeTime`) +
            FfiConverterString.allocationSize(value.`subject`) +
            FfiConverterULong.allocationSize(value.`time`) +
            FfiConverterTypeMessageAddresses.allocationSize(value.`toList`) +
            FfiConverterBoolean.allocationSize(value.`unread`)
    )

    /**
     * buf must have at least allocationSize(value) bytes remaining; each call advances the
     * position, which places every field directly after the previous one.
     */
    override fun write(value: Message, buf: ByteBuffer) {
        // Optional fields carry a presence marker ahead of any value, so a null localId still
        // occupies the stream and the reader stays in step.
        FfiConverterOptionalULong.write(value.`localId`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`remoteId`, buf)
        FfiConverterOptionalULong.write(value.`localConversationId`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`remoteConversationId`, buf)
        FfiConverterTypeRemoteId.write(value.`addressId`, buf)
        FfiConverterTypeMessageAttachments.write(value.`attachments`, buf)
        FfiConverterTypeAttachmentMetadatas.write(value.`attachmentsMetadata`, buf)
        FfiConverterTypeMessageAddresses.write(value.`bccList`, buf)
        FfiConverterTypeMessageAddresses.write(value.`ccList`, buf)
        FfiConverterBoolean.write(value.`deleted`, buf)
        FfiConverterOptionalTypeExclusiveLocation.write(value.`exclusiveLocation`, buf)
        FfiConverterULong.write(value.`expirationTime`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`externalId`, buf)
        FfiConverterString.write(value.`header`, buf)
        FfiConverterTypeMessageFlags.write(value.`flags`, buf)
        FfiConverterBoolean.write(value.`isForwarded`, buf)
        FfiConverterBoolean.write(value.`isReplied`, buf)
        FfiConverterBoolean.write(value.`isRepliedAll`, buf)
        FfiConverterTypeMimeType.write(value.`mimeType`, buf)
        // numAttachments is a 32-bit UInt while the counters around it are 64-bit ULong, so a type
        // change here must be mirrored in read, allocationSize and the Rust side.
        FfiConverterUInt.write(value.`numAttachments`, buf)
        FfiConverterULong.write(value.`displayOrder`, buf)
        FfiConverterTypeParsedHeaders.write(value.`parsedHeaders`, buf)
        FfiConverterTypeMessageAddresses.write(value.`replyTos`, buf)
        // sender is one address written inline, unlike the list fields, which go through the
        // MessageAddresses wrapper.
        FfiConverterTypeMessageAddress.write(value.`sender`, buf)
        FfiConverterULong.write(value.`size`, buf)
        FfiConverterULong.write(value.`snoozeTime`, buf)
        FfiConverterString.write(value.`subject`, buf)
        FfiConverterULong.write(value.`time`, buf)
        FfiConverterTypeMessageAddresses.write(value.`toList`, buf)
        FfiConverterBoolean.write(value.`unread`, buf)
    }
}
