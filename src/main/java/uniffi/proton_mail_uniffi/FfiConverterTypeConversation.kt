/*
 * Converts a Conversation to and from a flat byte sequence in a ByteBuffer by handing each field
 * to the converter for its type. read, allocationSize and write all walk the same sixteen fields
 * in the same order, so that order alone defines the layout, with no field names or tags. A caller
 * sizes a buffer with allocationSize, fills it with write, and the other side rebuilds the record
 * with read. Any change to the field list must be made in all three places and must match the
 * layout the other side of the FFI expects.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeConversation: FfiConverterRustBuffer<Conversation> {
    /**
     * Arguments go to the Conversation constructor by position, so each read must sit at the index
     * of the parameter it fills. The two MessageAddresses reads share a type, and so does the run
     * of five ULong reads. Swapping any of them still compiles but silently puts values in the
     * wrong fields.
     */
    override fun read(buf: ByteBuffer): Conversation {
        return Conversation(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeMessageAttachmentInfos.read(buf),
            FfiConverterTypeAttachmentMetadatas.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeExclusiveLocation.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterTypeMessageAddresses.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total depends on the value, because the optional, sequence and string members vary in
     * size. It must equal what write emits for the same value.
     */
    override fun allocationSize(value: Conversation): ULong = (
            FfiConverterOptionalULong.allocationSize(value.localId)
            + FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId)
            + FfiConverterTypeMessageAttachmentInfos.allocationSize(value.attachmentInfo)
            + FfiConverterTypeAttachmentMetadatas.allocationSize(value.attachmentsMetadata)
            + FfiConverterBoolean.allocationSize(value.deleted)
            + FfiConverterBoolean.allocationSize(value.displaySnoozeReminder)
            + FfiConverterOptionalTypeExclusiveLocation.allocationSize(value.exclusiveLocation)
            + FfiConverterULong.allocationSize(value.expirationTime)
            + FfiConverterULong.allocationSize(value.numAttachments)
            + FfiConverterULong.allocationSize(value.numMessages)
            + FfiConverterULong.allocationSize(value.numUnread)
            + FfiConverterULong.allocationSize(value.displayOrder)
            + FfiConverterTypeMessageAddresses.allocationSize(value.recipients)
            + FfiConverterTypeMessageAddresses.allocationSize(value.senders)
            + FfiConverterULong.allocationSize(value.size)
            + FfiConverterString.allocationSize(value.subject)
    )

    override fun write(value: Conversation, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.localId, buf)
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterTypeMessageAttachmentInfos.write(value.attachmentInfo, buf)
        FfiConverterTypeAttachmentMetadatas.write(value.attachmentsMetadata, buf)
        FfiConverterBoolean.write(value.deleted, buf)
        FfiConverterBoolean.write(value.displaySnoozeReminder, buf)
        FfiConverterOptionalTypeExclusiveLocation.write(value.exclusiveLocation, buf)
        FfiConverterULong.write(value.expirationTime, buf)
        FfiConverterULong.write(value.numAttachments, buf)
        FfiConverterULong.write(value.numMessages, buf)
        FfiConverterULong.write(value.numUnread, buf)
        FfiConverterULong.write(value.displayOrder, buf)
        FfiConverterTypeMessageAddresses.write(value.recipients, buf)
        FfiConverterTypeMessageAddresses.write(value.senders, buf)
        FfiConverterULong.write(value.size, buf)
        FfiConverterString.write(value.subject, buf)
    }
}
