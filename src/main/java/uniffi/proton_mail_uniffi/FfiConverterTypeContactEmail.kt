/*
 * Serializes a ContactEmail as eleven fields in a fixed order, using the ContactTypes and
 * ContactSendingPreferences converters for two of them. read passes values to the constructor by
 * position, so read, write and allocationSize must list the fields identically. There are no tags
 * to recover from a mismatch.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeContactEmail: FfiConverterRustBuffer<ContactEmail> {
    override fun read(buf: ByteBuffer): ContactEmail {
        // The first two reads are both optional remote ids, so swapping them would not fail; it
        // would silently exchange remoteId and remoteContactId.
        return ContactEmail(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeContactTypes.read(buf),
            FfiConverterTypeContactSendingPreferences.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeLabels.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Must sum the same eleven converters that write calls, in the same order.
     */
    override fun allocationSize(value: ContactEmail) = (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId) +
                    FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteContactId) +
                    FfiConverterString.allocationSize(value.canonicalEmail) +
                    FfiConverterTypeContactTypes.allocationSize(value.contactType) +
                    FfiConverterTypeContactSendingPreferences.allocationSize(value.defaults) +
                    FfiConverterUInt.allocationSize(value.displayOrder) +
                    FfiConverterString.allocationSize(value.email) +
                    FfiConverterBoolean.allocationSize(value.isProton) +
                    FfiConverterTypeLabels.allocationSize(value.labelIds) +
                    FfiConverterULong.allocationSize(value.lastUsedTime) +
                    FfiConverterString.allocationSize(value.name)
            )

    override fun write(value: ContactEmail, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterOptionalTypeRemoteId.write(value.remoteContactId, buf)
        FfiConverterString.write(value.canonicalEmail, buf)
        FfiConverterTypeContactTypes.write(value.contactType, buf)
        // Writes the 4-byte code from FfiConverterTypeContactSendingPreferences, which is the
        // ordinal plus one.
        FfiConverterTypeContactSendingPreferences.write(value.defaults, buf)
        FfiConverterUInt.write(value.displayOrder, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterBoolean.write(value.isProton, buf)
        FfiConverterTypeLabels.write(value.labelIds, buf)
        FfiConverterULong.write(value.lastUsedTime, buf)
        FfiConverterString.write(value.name, buf)
    }
}
