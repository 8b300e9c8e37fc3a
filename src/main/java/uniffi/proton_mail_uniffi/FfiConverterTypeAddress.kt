/*
 * Converts an Address record to and from a byte buffer as its thirteen fields in one fixed
 * sequence, each handled by the converter for that field's type, with no tags or separators
 * between them. allocationSize sums the same per-field sizes so a caller can size the buffer
 * before write fills it. The layout is purely positional, so read, allocationSize and write must
 * list the fields in the same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAddress: FfiConverterRustBuffer<Address> {
    override fun read(buf: ByteBuffer): Address {
        // Arguments are positional: the read order has to match both Address's constructor
        // parameters and the sequence write emits, or later fields are decoded from the wrong
        // bytes.
        return Address(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterTypeAddressType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAddressSignedKeyList.read(buf),
            FfiConverterTypeAddressStatus.read(buf),
        )
    }

    override fun allocationSize(value: Address): ULong {
        // Each term comes from that field's own converter, so this total is correct only while it
        // covers exactly the fields that write emits.
        return (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId) +
            FfiConverterTypeAddressType.allocationSize(value.addressType) +
            FfiConverterBoolean.allocationSize(value.catchAll) +
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterUInt.allocationSize(value.displayOrder) +
            FfiConverterOptionalString.allocationSize(value.domainId) +
            FfiConverterString.allocationSize(value.email) +
            FfiConverterBoolean.allocationSize(value.protonMx) +
            FfiConverterBoolean.allocationSize(value.receive) +
            FfiConverterBoolean.allocationSize(value.send) +
            FfiConverterString.allocationSize(value.signature) +
            FfiConverterTypeAddressSignedKeyList.allocationSize(value.signedKeyList) +
            FfiConverterTypeAddressStatus.allocationSize(value.status)
        )
    }

    override fun write(value: Address, buf: ByteBuffer) {
        // The order of these writes defines the byte layout that read consumes.
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterTypeAddressType.write(value.addressType, buf)
        FfiConverterBoolean.write(value.catchAll, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterUInt.write(value.displayOrder, buf)
        FfiConverterOptionalString.write(value.domainId, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterBoolean.write(value.protonMx, buf)
        FfiConverterBoolean.write(value.receive, buf)
        FfiConverterBoolean.write(value.send, buf)
        FfiConverterString.write(value.signature, buf)
        FfiConverterTypeAddressSignedKeyList.write(value.signedKeyList, buf)
        FfiConverterTypeAddressStatus.write(value.status, buf)
    }
}
