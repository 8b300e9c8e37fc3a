/*
 * Encodes UserSettings as twenty-three fields in one fixed order and decodes them back in that
 * same order. Some fields are records with their own converters, so their fields become part of
 * this layout. For example, the two-factor block's four fields sit inline between timeFormat and
 * weekStart. read, allocationSize and write must list the fields identically, and any change to
 * one must be mirrored in the other two.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeUserSettings: FfiConverterRustBuffer<UserSettings> {
    override fun read(buf: ByteBuffer): UserSettings {
        // Adjacent values of the same type are told apart only by position. Examples are the
        // Boolean pairs deviceRecovery with earlyAccess and sessionAccountRecovery with telemetry,
        // and the invoiceText and locale strings. Reordering any of them would silently exchange
        // settings instead of failing.
        return UserSettings(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeDateFormat.read(buf),
            FfiConverterTypeDensity.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeEmail.read(buf),
            FfiConverterTypeSettingsFlags.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeHighSecurity.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeLogAuth.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypePassword.read(buf),
            FfiConverterTypePhone.read(buf),
            FfiConverterOptionalTypeReferral.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeTimeFormat.read(buf),
            FfiConverterTypeTwoFa.read(buf),
            FfiConverterTypeWeekStart.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Adds the size each field's converter reports, in the order write emits them. For
     * twoFactorAuth, this is the sum that FfiConverterTypeTwoFa computes over its own four fields,
     * so it grows with the number of registered keys.
     */
    override fun allocationSize(value: UserSettings) = (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId) +
            FfiConverterBoolean.allocationSize(value.crashReports) +
            FfiConverterTypeDateFormat.allocationSize(value.dateFormat) +
            FfiConverterTypeDensity.allocationSize(value.density) +
            FfiConverterBoolean.allocationSize(value.deviceRecovery) +
            FfiConverterBoolean.allocationSize(value.earlyAccess) +
            FfiConverterTypeEmail.allocationSize(value.email) +
            FfiConverterTypeSettingsFlags.allocationSize(value.flags) +
            FfiConverterBoolean.allocationSize(value.hideSidePanel) +
            FfiConverterTypeHighSecurity.allocationSize(value.highSecurity) +
            FfiConverterString.allocationSize(value.invoiceText) +
            FfiConverterString.allocationSize(value.locale) +
            FfiConverterTypeLogAuth.allocationSize(value.logAuth) +
            FfiConverterUInt.allocationSize(value.news) +
            FfiConverterTypePassword.allocationSize(value.password) +
            FfiConverterTypePhone.allocationSize(value.phone) +
            FfiConverterOptionalTypeReferral.allocationSize(value.referral) +
            FfiConverterBoolean.allocationSize(value.sessionAccountRecovery) +
            FfiConverterBoolean.allocationSize(value.telemetry) +
            FfiConverterTypeTimeFormat.allocationSize(value.timeFormat) +
            FfiConverterTypeTwoFa.allocationSize(value.twoFactorAuth) +
            FfiConverterTypeWeekStart.allocationSize(value.weekStart) +
            FfiConverterBoolean.allocationSize(value.welcome)
    )

    /**
     * The order here must match read. Each call appends where the previous field ended, so one
     * misplaced call would corrupt every field after it.
     */
    override fun write(value: UserSettings, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterBoolean.write(value.crashReports, buf)
        FfiConverterTypeDateFormat.write(value.dateFormat, buf)
        FfiConverterTypeDensity.write(value.density, buf)
        FfiConverterBoolean.write(value.deviceRecovery, buf)
        FfiConverterBoolean.write(value.earlyAccess, buf)
        FfiConverterTypeEmail.write(value.email, buf)
        FfiConverterTypeSettingsFlags.write(value.flags, buf)
        FfiConverterBoolean.write(value.hideSidePanel, buf)
        FfiConverterTypeHighSecurity.write(value.highSecurity, buf)
        FfiConverterString.write(value.invoiceText, buf)
        FfiConverterString.write(value.locale, buf)
        FfiConverterTypeLogAuth.write(value.logAuth, buf)
        FfiConverterUInt.write(value.news, buf)
        FfiConverterTypePassword.write(value.password, buf)
        FfiConverterTypePhone.write(value.phone, buf)
        // The referral is optional, so its converter must write something even when it is absent.
        // That keeps weekStart and the fields after it at the positions read expects.
        FfiConverterOptionalTypeReferral.write(value.referral, buf)
        FfiConverterBoolean.write(value.sessionAccountRecovery, buf)
        FfiConverterBoolean.write(value.telemetry, buf)
        FfiConverterTypeTimeFormat.write(value.timeFormat, buf)
        // Writes allowed, enabled, expirationTime and registeredKeys inline. Where weekStart
        // starts therefore depends on how long the key list is.
        FfiConverterTypeTwoFa.write(value.twoFactorAuth, buf)
        FfiConverterTypeWeekStart.write(value.weekStart, buf)
        FfiConverterBoolean.write(value.welcome, buf)
    }
}
