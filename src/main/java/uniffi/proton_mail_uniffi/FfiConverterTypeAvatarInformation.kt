/*
 * Encodes AvatarInformation as two strings, text then color. Both values have the same type, so
 * changing their order in only read or only write would silently swap them instead of failing.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeAvatarInformation : FfiConverterRustBuffer<AvatarInformation> {
    override fun read(buf: ByteBuffer): AvatarInformation {
        return AvatarInformation(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AvatarInformation) =
        FfiConverterString.allocationSize(value.`text`) +
        FfiConverterString.allocationSize(value.`color`)

    override fun write(value: AvatarInformation, buf: ByteBuffer) {
        FfiConverterString.write(value.`text`, buf)
        FfiConverterString.write(value.`color`, buf)
    }
}
