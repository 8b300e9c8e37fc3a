/*
 * Converts ExclusiveLocation? to and from the buffer as a single tag byte, 0 meaning absent and 1
 * present, with FfiConverterTypeExclusiveLocation writing the value after a 1.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeExclusiveLocation: FfiConverterRustBuffer<ExclusiveLocation?> {
    override fun read(buf: ByteBuffer): ExclusiveLocation? {
        // Reading a 0 returns null without touching the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeExclusiveLocation.read(buf)
    }

    override fun allocationSize(value: ExclusiveLocation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeExclusiveLocation.allocationSize(value)
        }
    }

    override fun write(value: ExclusiveLocation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeExclusiveLocation.write(value, buf)
        }
    }
}
