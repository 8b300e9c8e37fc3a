/*
 * Serializes a HighSecurity value as two booleans, eligible and then value, and reads them back in
 * that order. Its size is the sum of both fields' sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHighSecurity: FfiConverterRustBuffer<HighSecurity> {
    override fun read(buf: ByteBuffer): HighSecurity {
        return HighSecurity(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: HighSecurity): ULong = (
            FfiConverterBoolean.allocationSize(value.eligible)
            + FfiConverterBoolean.allocationSize(value.value)
    )

    /**
     * The order here must mirror the order in read.
     */
    override fun write(value: HighSecurity, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.eligible, buf)
        FfiConverterBoolean.write(value.value, buf)
    }
}
