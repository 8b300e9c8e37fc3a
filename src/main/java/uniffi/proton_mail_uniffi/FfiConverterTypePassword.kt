/*
 * Converts Password to and from a buffer as mode followed by an optional expirationTime, with no
 * tag or length for the record itself.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypePassword : FfiConverterRustBuffer<Password> {
    override fun read(buf: ByteBuffer): Password {
        return Password(
            mode = FfiConverterUInt.read(buf),
            expirationTime = FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: Password): ULong {
        return FfiConverterUInt.allocationSize(value.mode) +
                FfiConverterOptionalULong.allocationSize(value.expirationTime)
    }

    override fun write(value: Password, buf: ByteBuffer) {
        // This must follow read's field order, or the two fields would be decoded from the wrong
        // bytes.
        FfiConverterUInt.write(value.mode, buf)
        FfiConverterOptionalULong.write(value.expirationTime, buf)
    }
}
