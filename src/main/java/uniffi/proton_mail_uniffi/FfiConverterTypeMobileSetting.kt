/*
 * Encodes a MobileSetting as its actions string list followed by its isCustom boolean, and decodes
 * in that same order. Its size is the sum of both converters' sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMobileSetting : FfiConverterRustBuffer<MobileSetting> {
    override fun read(buf: ByteBuffer): MobileSetting {
        return MobileSetting(
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: MobileSetting) =
        (
            FfiConverterSequenceString.allocationSize(value.`actions`) +
                FfiConverterBoolean.allocationSize(value.`isCustom`)
        )

    override fun write(
        value: MobileSetting,
        buf: ByteBuffer,
    ) {
        // The order must match read: actions first, then isCustom.
        FfiConverterSequenceString.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`isCustom`, buf)
    }
}
