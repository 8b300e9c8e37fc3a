/*
 * Serializes an optional Referral with a leading presence byte and hands the payload to
 * FfiConverterTypeReferral, so read, write and allocationSize all agree on that one-byte prefix.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeReferral: FfiConverterRustBuffer<Referral?> {
    override fun read(buf: ByteBuffer): Referral? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeReferral.read(buf)
    }

    override fun allocationSize(value: Referral?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeReferral.allocationSize(value)
        }
    }

    override fun write(value: Referral?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload because read checks it first.
            buf.put(1)
            FfiConverterTypeReferral.write(value, buf)
        }
    }
}
