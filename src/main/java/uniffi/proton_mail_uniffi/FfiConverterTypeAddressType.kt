/*
 * Stores each AddressType as a four-byte integer of ordinal plus one, so reordering the enum
 * constants changes what every stored value means.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAddressType: FfiConverterRustBuffer<AddressType> {
    override fun read(buf: ByteBuffer): AddressType {
        return try {
            AddressType.values()[buf.getInt() - 1]
        } catch (e: java.lang.IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: AddressType): ULong {
        // The size is the same for every variant.
        return 4UL
    }

    override fun write(value: AddressType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
