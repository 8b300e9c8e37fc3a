/*
 * Serializes MobileSettings as three consecutive MobileSetting records, conversationToolbar,
 * listToolbar and messageToolbar, reusing FfiConverterTypeMobileSetting for each and summing their
 * sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

@SuppressWarnings("USELESS_CAST")
public object FfiConverterTypeMobileSettings : FfiConverterRustBuffer<MobileSettings> {
    override fun read(buf: ByteBuffer): MobileSettings {
        // All three arguments use the same converter, so only their position tells the toolbars
        // apart, and the constructor order must match the write order below.
        return MobileSettings(
            FfiConverterTypeMobileSetting.read(buf),
            FfiConverterTypeMobileSetting.read(buf),
            FfiConverterTypeMobileSetting.read(buf),
        )
    }

    override fun allocationSize(value: MobileSettings) =
        (
            FfiConverterTypeMobileSetting.allocationSize(value.`conversationToolbar`) +
                FfiConverterTypeMobileSetting.allocationSize(value.`listToolbar`) +
                FfiConverterTypeMobileSetting.allocationSize(value.`messageToolbar`)
        )

    override fun write(
        value: MobileSettings,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeMobileSetting.write(value.`conversationToolbar`, buf)
        FfiConverterTypeMobileSetting.write(value.`listToolbar`, buf)
        FfiConverterTypeMobileSetting.write(value.`messageToolbar`, buf)
    }
}
