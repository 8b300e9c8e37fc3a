/*
 * Stores a nullable LabelId as a presence byte followed, only for a non-null id, by the
 * FfiConverterTypeLabelId encoding.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeLabelId: FfiConverterRustBuffer<LabelId?> {
    override fun read(buf: ByteBuffer): LabelId? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLabelId.read(buf)
    }

    override fun allocationSize(value: LabelId?): ULong {
        // Null still needs room for its single 0 tag, so the size is never zero.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLabelId.allocationSize(value)
        }
    }

    override fun write(value: LabelId?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLabelId.write(value, buf)
        }
    }
}
