/*
 * Serializes MessageSearchOptions into a ByteBuffer field by field and rebuilds it from one,
 * handing each field to the converter for its type. The three methods walk the same 24 fields in
 * the same order: allocationSize sums the per-field sizes, write appends the fields, and read
 * consumes them in sequence. Only page and pageSize are plain ULong values, and every other field
 * goes through an Optional converter. Adding, removing or reordering a field has to be done the
 * same way in all three methods.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

@SuppressWarnings("USELESS_CAST")
public object FfiConverterTypeMessageSearchOptions : FfiConverterRustBuffer<MessageSearchOptions> {
    override fun read(buf: ByteBuffer): MessageSearchOptions {
        // Arguments are passed by position, so their order must match both the byte order produced
        // by write and the parameter order of the MessageSearchOptions constructor. A swap between
        // fields of the same type, such as bcc and cc, would still compile but would silently
        // exchange their values.
        return MessageSearchOptions(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceTypeRemoteId.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceTypeRemoteId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalTypeMessageMetadataSortMode.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Uses the same converter for each field as write does, so the total matches the bytes write
     * will put in the buffer.
     */
    override fun allocationSize(value: MessageSearchOptions) =
        (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.`addressId`) +
                FfiConverterOptionalBoolean.allocationSize(value.`attachments`) +
                FfiConverterOptionalBoolean.allocationSize(value.`autoWildcard`) +
                FfiConverterOptionalString.allocationSize(value.`bcc`) +
                FfiConverterOptionalULong.allocationSize(value.`begin`) +
                FfiConverterOptionalTypeRemoteId.allocationSize(value.`beginId`) +
                FfiConverterOptionalString.allocationSize(value.`cc`) +
                FfiConverterOptionalTypeRemoteId.allocationSize(value.`conversationId`) +
                FfiConverterOptionalBoolean.allocationSize(value.`desc`) +
                FfiConverterOptionalULong.allocationSize(value.`end`) +
                FfiConverterOptionalTypeRemoteId.allocationSize(value.`endId`) +
                FfiConverterOptionalTypeRemoteId.allocationSize(value.`externalId`) +
                FfiConverterOptionalString.allocationSize(value.`from`) +
                FfiConverterOptionalSequenceTypeRemoteId.allocationSize(value.`ids`) +
                FfiConverterOptionalString.allocationSize(value.`keyword`) +
                FfiConverterOptionalSequenceTypeRemoteId.allocationSize(value.`labelId`) +
                FfiConverterOptionalULong.allocationSize(value.`limit`) +
                FfiConverterULong.allocationSize(value.`page`) +
                FfiConverterULong.allocationSize(value.`pageSize`) +
                FfiConverterOptionalSequenceString.allocationSize(value.`recipients`) +
                FfiConverterOptionalTypeMessageMetadataSortMode.allocationSize(value.`sort`) +
                FfiConverterOptionalString.allocationSize(value.`subject`) +
                FfiConverterOptionalString.allocationSize(value.`to`) +
                FfiConverterOptionalBoolean.allocationSize(value.`unread`)
        )

    override fun write(
        value: MessageSearchOptions,
        buf: ByteBuffer,
    ) {
        // Each write appends at the buffer's current position, so this sequence fixes the layout
        // that read expects. If bcc were written before autoWildcard, for example, read would take
        // string bytes as a boolean.
        FfiConverterOptionalTypeRemoteId.write(value.`addressId`, buf)
        FfiConverterOptionalBoolean.write(value.`attachments`, buf)
        FfiConverterOptionalBoolean.write(value.`autoWildcard`, buf)
        FfiConverterOptionalString.write(value.`bcc`, buf)
        FfiConverterOptionalULong.write(value.`begin`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`beginId`, buf)
        FfiConverterOptionalString.write(value.`cc`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`conversationId`, buf)
        FfiConverterOptionalBoolean.write(value.`desc`, buf)
        FfiConverterOptionalULong.write(value.`end`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`endId`, buf)
        FfiConverterOptionalTypeRemoteId.write(value.`externalId`, buf)
        FfiConverterOptionalString.write(value.`from`, buf)
        FfiConverterOptionalSequenceTypeRemoteId.write(value.`ids`, buf)
        FfiConverterOptionalString.write(value.`keyword`, buf)
        FfiConverterOptionalSequenceTypeRemoteId.write(value.`labelId`, buf)
        FfiConverterOptionalULong.write(value.`limit`, buf)
        // page and pageSize are written without an Optional wrapper, so they are always present in
        // the encoding, unlike limit just before them.
        FfiConverterULong.write(value.`page`, buf)
        FfiConverterULong.write(value.`pageSize`, buf)
        FfiConverterOptionalSequenceString.write(value.`recipients`, buf)
        FfiConverterOptionalTypeMessageMetadataSortMode.write(value.`sort`, buf)
        FfiConverterOptionalString.write(value.`subject`, buf)
        FfiConverterOptionalString.write(value.`to`, buf)
        FfiConverterOptionalBoolean.write(value.`unread`, buf)
    }
}
