/*
 * Reads and writes a nullable Boolean as one tag byte, 0 for null and 1 for present, followed by
 * the FfiConverterBoolean bytes only when present.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalBoolean: FfiConverterRustBuffer<Boolean?> {
    override fun read(buf: ByteBuffer): Boolean? {
        // The tag is consumed first; any nonzero value, not only 1, counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterBoolean.read(buf)
    }

    override fun allocationSize(value: Boolean?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterBoolean.allocationSize(value)
        }
    }

    override fun write(value: Boolean?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterBoolean.write(value, buf)
        }
    }
}
