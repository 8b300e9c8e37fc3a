/*
 * Converts Referral to and from a buffer as the eligible flag followed by the link string.
 * allocationSize adds the two field sizes, and read and write must keep this order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypeReferral : FfiConverterRustBuffer<Referral> {
    override fun read(buf: ByteBuffer): Referral {
        return Referral(
            eligible = FfiConverterBoolean.read(buf),
            link = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Referral): ULong {
        return FfiConverterBoolean.allocationSize(value.eligible) +
                FfiConverterString.allocationSize(value.link)
    }

    override fun write(value: Referral, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.eligible, buf)
        FfiConverterString.write(value.link, buf)
    }
}
