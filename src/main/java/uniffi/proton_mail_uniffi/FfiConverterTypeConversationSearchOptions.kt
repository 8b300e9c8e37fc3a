/*
 * Converts the search and paging parameters of ConversationSearchOptions to and from a ByteBuffer,
 * one field at a time through each field's type converter. Eighteen of the twenty fields go
 * through optional converters, so an absent filter still passes through its converter in sequence.
 * Only page and pageSize are plain values. read, allocationSize and write must list the fields in
 * one identical order, because the layout has no field markers and read rebuilds the object from
 * positional constructor arguments.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeConversationSearchOptions: FfiConverterRustBuffer<ConversationSearchOptions> {
    override fun read(buf: ByteBuffer): ConversationSearchOptions {
        // Several neighbouring arguments share a type, so a misordered read type-checks but fills
        // the wrong parameter. Examples are attachments and autoWildcard (optional booleans),
        // endId and externalId (optional remote ids), and page and pageSize.
        return ConversationSearchOptions(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceTypeRemoteId.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalTypeMessageMetadataSortMode.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The sum is computed per value because the optional, string and sequence members change size
     * with their contents. The result must match the bytes write produces.
     */
    override fun allocationSize(value: ConversationSearchOptions): ULong = (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.addressId)
            + FfiConverterOptionalBoolean.allocationSize(value.attachments)
            + FfiConverterOptionalBoolean.allocationSize(value.autoWildcard)
            + FfiConverterOptionalULong.allocationSize(value.begin)
            + FfiConverterOptionalTypeRemoteId.allocationSize(value.beginId)
            + FfiConverterOptionalBoolean.allocationSize(value.desc)
            + FfiConverterOptionalULong.allocationSize(value.end)
            + FfiConverterOptionalTypeRemoteId.allocationSize(value.endId)
            + FfiConverterOptionalTypeRemoteId.allocationSize(value.externalId)
            + FfiConverterOptionalString.allocationSize(value.from)
            + FfiConverterOptionalSequenceTypeRemoteId.allocationSize(value.ids)
            + FfiConverterOptionalString.allocationSize(value.keyword)
            + FfiConverterOptionalTypeRemoteId.allocationSize(value.labelId)
            + FfiConverterOptionalULong.allocationSize(value.limit)
            + FfiConverterULong.allocationSize(value.page)
            + FfiConverterULong.allocationSize(value.pageSize)
            + FfiConverterOptionalSequenceString.allocationSize(value.recipients)
            + FfiConverterOptionalTypeMessageMetadataSortMode.allocationSize(value.sort)
            + FfiConverterOptionalString.allocationSize(value.subject)
            + FfiConverterOptionalBoolean.allocationSize(value.unread)
    )

    /**
     * The order of these calls is the wire order and must stay in step with read and
     * allocationSize.
     */
    override fun write(value: ConversationSearchOptions, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.addressId, buf)
        FfiConverterOptionalBoolean.write(value.attachments, buf)
        FfiConverterOptionalBoolean.write(value.autoWildcard, buf)
        FfiConverterOptionalULong.write(value.begin, buf)
        FfiConverterOptionalTypeRemoteId.write(value.beginId, buf)
        FfiConverterOptionalBoolean.write(value.desc, buf)
        FfiConverterOptionalULong.write(value.end, buf)
        FfiConverterOptionalTypeRemoteId.write(value.endId, buf)
        FfiConverterOptionalTypeRemoteId.write(value.externalId, buf)
        FfiConverterOptionalString.write(value.from, buf)
        FfiConverterOptionalSequenceTypeRemoteId.write(value.ids, buf)
        FfiConverterOptionalString.write(value.keyword, buf)
        FfiConverterOptionalTypeRemoteId.write(value.labelId, buf)
        FfiConverterOptionalULong.write(value.limit, buf)
        // page and pageSize are the only fields written without an optional converter, so a value
        // for them is always encoded.
        FfiConverterULong.write(value.page, buf)
        FfiConverterULong.write(value.pageSize, buf)
        FfiConverterOptionalSequenceString.write(value.recipients, buf)
        FfiConverterOptionalTypeMessageMetadataSortMode.write(value.sort, buf)
        FfiConverterOptionalString.write(value.subject, buf)
        FfiConverterOptionalBoolean.write(value.unread, buf)
    }
}
