/*
 * Encodes a nullable ULong as a presence byte, followed by the 8-byte FfiConverterULong form when
 * a value is present, and travels only serialized in a RustBuffer.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * A one-byte tag comes before the value: 0 means null, 1 means a ULong follows.
 */
public object FfiConverterOptionalULong : FfiConverterRustBuffer<ULong?> {
    override fun read(buf: ByteBuffer): ULong? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize(value: ULong?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: null needs 1 byte, while 42uL needs 1 + 8 = 9 bytes.
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(value: ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}
