/*
 * Serializes a ContactCard as five fields in a fixed order: optional local id, optional remote
 * contact id, card type, data string and optional signature. read, write and allocationSize all
 * use that same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeContactCard: FfiConverterRustBuffer<ContactCard> {
    override fun read(buf: ByteBuffer): ContactCard {
        // Values come off the buffer in write's order and are passed to the constructor by
        // position.
        return ContactCard(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeCardType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums each field converter's size in the same order that write calls them.
     */
    override fun allocationSize(value: ContactCard) = (
            FfiConverterOptionalULong.allocationSize(value.localId) +
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteContactId) +
            FfiConverterTypeCardType.allocationSize(value.cardType) +
            FfiConverterString.allocationSize(value.data) +
            FfiConverterOptionalString.allocationSize(value.signature)
    )

    override fun write(value: ContactCard, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.localId, buf)
        FfiConverterOptionalTypeRemoteId.write(value.remoteContactId, buf)
        FfiConverterTypeCardType.write(value.cardType, buf)
        FfiConverterString.write(value.data, buf)
        FfiConverterOptionalString.write(value.signature, buf)
    }
}
