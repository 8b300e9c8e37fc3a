/*
 * Serializes a LabelColor as the single string it wraps, so its size and layout are just those of
 * that string.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLabelColor: FfiConverterRustBuffer<LabelColor> {
    override fun read(buf: ByteBuffer): LabelColor {
        return LabelColor(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LabelColor): ULong = (
            FfiConverterString.allocationSize(value.value)
    )

    override fun write(value: LabelColor, buf: ByteBuffer) {
        FfiConverterString.write(value.value, buf)
    }
}
