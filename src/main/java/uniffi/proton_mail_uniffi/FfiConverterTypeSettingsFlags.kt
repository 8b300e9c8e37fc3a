/*
 * Converts SettingsFlags to and from a buffer as two booleans in a fixed order; its allocated size
 * is the sum of the two boolean sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSettingsFlags : FfiConverterRustBuffer<SettingsFlags> {
    override fun read(buf: ByteBuffer): SettingsFlags {
        // Both values are passed by position, so this order must match write: inAppPromosHidden
        // first, then welcomed. Swapping either side silently exchanges the two flags.
        return SettingsFlags(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SettingsFlags) =
        (
            FfiConverterBoolean.allocationSize(value.inAppPromosHidden) +
                FfiConverterBoolean.allocationSize(value.welcomed)
        )

    override fun write(value: SettingsFlags, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.inAppPromosHidden, buf)
        FfiConverterBoolean.write(value.welcomed, buf)
    }
}
