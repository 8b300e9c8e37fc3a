/*
 * Serializes Labels as the sequence of LabelId it wraps. It hands size, write and read to the
 * sequence converter, so Labels adds no bytes of its own.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLabels: FfiConverterRustBuffer<Labels> {
    override fun read(buf: ByteBuffer): Labels {
        return Labels(
            FfiConverterSequenceTypeLabelId.read(buf),
        )
    }

    override fun allocationSize(value: Labels): ULong = (
            FfiConverterSequenceTypeLabelId.allocationSize(value.value)
    )

    override fun write(value: Labels, buf: ByteBuffer) {
        FfiConverterSequenceTypeLabelId.write(value.value, buf)
    }
}
