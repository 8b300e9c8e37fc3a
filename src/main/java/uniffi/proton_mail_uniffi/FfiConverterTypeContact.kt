/*
 * Serializes a Contact field by field into a ByteBuffer and rebuilds it from one, handing each
 * field to its own converter. read, write and allocationSize walk the nine fields in the same
 * fixed order. The byte layout has no field tags, so it depends on that order alone.
 * allocationSize sums the per-field sizes of the same value that write emits.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeContact: FfiConverterRustBuffer<Contact> {
    override fun read(buf: ByteBuffer): Contact {
        // Arguments are read by position, so their order must match both the constructor's
        // parameters and the order write emits them in.
        return Contact(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterSequenceTypeContactCard.read(buf),
            FfiConverterSequenceTypeContactEmail.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeLabels.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeRemoteId.read(buf),
        )
    }

    override fun allocationSize(value: Contact) = (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId) +
            FfiConverterSequenceTypeContactCard.allocationSize(value.cards) +
            FfiConverterSequenceTypeContactEmail.allocationSize(value.contactEmails) +
            FfiConverterULong.allocationSize(value.createTime) +
            FfiConverterTypeLabels.allocationSize(value.labelIds) +
            FfiConverterULong.allocationSize(value.modifyTime) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterULong.allocationSize(value.size) +
            FfiConverterTypeRemoteId.allocationSize(value.uid)
    )

    /**
     * Any reordering here must also be made in read and allocationSize, or every field after the
     * change is read from the wrong bytes.
     */
    override fun write(value: Contact, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterSequenceTypeContactCard.write(value.cards, buf)
        FfiConverterSequenceTypeContactEmail.write(value.contactEmails, buf)
        FfiConverterULong.write(value.createTime, buf)
        FfiConverterTypeLabels.write(value.labelIds, buf)
        FfiConverterULong.write(value.modifyTime, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterULong.write(value.size, buf)
        FfiConverterTypeRemoteId.write(value.uid, buf)
    }
}
