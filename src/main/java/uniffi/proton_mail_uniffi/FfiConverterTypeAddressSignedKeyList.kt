/*
 * Encodes an AddressSignedKeyList as seven fields in a fixed order: an optional data string, three
 * optional ULong epoch ids, an optional obsolescence token, a required ULong revision and an
 * optional signature. Only revision goes through the non-optional ULong converter. Because read,
 * allocationSize and write share this order, changing one requires the same change in the other
 * two.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAddressSignedKeyList: FfiConverterRustBuffer<AddressSignedKeyList> {
    override fun read(buf: ByteBuffer): AddressSignedKeyList {
        // Constructor arguments are supplied positionally, and three optional ULongs follow the
        // data string, so swapping any two of them here would silently mix expectedMinEpochId,
        // maxEpochId and minEpochId.
        return AddressSignedKeyList(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AddressSignedKeyList): ULong {
        return (
            FfiConverterOptionalString.allocationSize(value.`data`) +
            FfiConverterOptionalULong.allocationSize(value.`expectedMinEpochId`) +
            FfiConverterOptionalULong.allocationSize(value.`maxEpochId`) +
            FfiConverterOptionalULong.allocationSize(value.`minEpochId`) +
            FfiConverterOptionalString.allocationSize(value.`obsolescenceToken`) +
            FfiConverterULong.allocationSize(value.`revision`) +
            FfiConverterOptionalString.allocationSize(value.`signature`)
        )
    }

    override fun write(value: AddressSignedKeyList, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`data`, buf)
        FfiConverterOptionalULong.write(value.`expectedMinEpochId`, buf)
        FfiConverterOptionalULong.write(value.`maxEpochId`, buf)
        FfiConverterOptionalULong.write(value.`minEpochId`, buf)
        FfiConverterOptionalString.write(value.`obsolescenceToken`, buf)
        FfiConverterULong.write(value.`revision`, buf)
        FfiConverterOptionalString.write(value.`signature`, buf)
    }
}
