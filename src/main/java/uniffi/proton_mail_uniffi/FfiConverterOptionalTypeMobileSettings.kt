/*
 * Encodes an optional MobileSettings as a one-byte tag, 0 for null and 1 otherwise, followed by
 * the MobileSettings encoding when present; read reverses write.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMobileSettings: FfiConverterRustBuffer<MobileSettings?> {
    override fun read(buf: ByteBuffer): MobileSettings? {
        // Any nonzero tag counts as present, not just 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMobileSettings.read(buf)
    }

    override fun allocationSize(value: MobileSettings?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMobileSettings.allocationSize(value)
        }
    }

    override fun write(value: MobileSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMobileSettings.write(value, buf)
        }
    }
}
