/*
 * Maps ApiConfig? to a tagged layout: a 0 byte alone for null, or a 1 byte then the
 * FfiConverterTypeApiConfig bytes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeApiConfig: FfiConverterRustBuffer<ApiConfig?> {
    override fun read(buf: ByteBuffer): ApiConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reached only after a nonzero tag; the buffer now sits at the start of the config
        // payload.
        return FfiConverterTypeApiConfig.read(buf)
    }

    override fun allocationSize(value: ApiConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeApiConfig.allocationSize(value)
        }
    }

    override fun write(value: ApiConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeApiConfig.write(value, buf)
        }
    }
}
