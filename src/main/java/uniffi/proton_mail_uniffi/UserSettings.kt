package uniffi.proton_mail_uniffi

/**
 * Every field is a mutable var and the class is a data class, so equality, hashCode and copy cover
 * all fields; changing a value in place changes how an instance compares and hashes. Only remoteId
 * and referral accept null, every other field must always be set.
 */
data class UserSettings (
    /**
     * Remote ID of the instance where these settings come from.
     */
    var remoteId: RemoteId?, 
    /**
     * Whether the option to automatically send crash reports to Proton to help
     *         fix problems is on (`true`) or off (`false`).
     */
    var crashReports: Boolean, 
    /**
     * Preferred date format.
     */
    var dateFormat: DateFormat, 
    /**
     * Density of the ProtonMail interface.
     */
    var density: Density, 
    /**
     * Whether device recovery is enabled or not.
     */
    var deviceRecovery: Boolean, 
    /**
     * Whether early access is enabled or not.
     */
    var earlyAccess: Boolean, 
    /**
     * Display name and send address settings for your account.
     * 
     * Note: The email address displayed here may be different than the email address
     * used to log in.
     */
    var email: Email, 
    /**
     * Feature and upsell flags.
     */
    var flags: SettingsFlags, 
    /**
     * Whether the display of left-side panel is requested (`true`) or not (`false`).
     */
    var hideSidePanel: Boolean, 
    /**
     * Account high security settings.
     */
    var highSecurity: HighSecurity, 
    /**
     * Text displayed in the footer of invoices.
     */
    var invoiceText: String, 
    /**
     * Locale as a string (e.g. "en_US").
     */
    var locale: String, 
    /**
     * Authentication logging setting.
     */
    var logAuth: LogAuth, 
    /**
     * Bitmask of the newsletter subscription state.
     */
    var news: UInt, 
    /**
     * Account's password settings.
     */
    var password: Password, 
    /**
     * Account's recovery phone number.
     */
    var phone: Phone, 
    /**
     * Account's referral program information, or `null` if there is none.
     */
    var referral: Referral?, 
    /**
     * Whether account recovery is enabled for the current session or not.
     */
    var sessionAccountRecovery: Boolean, 
    /**
     * Whether the option to send telemetry data to Proton in order to improve
     *         ProtonMail is on (`true`) or off (`false`).
     */
    var telemetry: Boolean, 
    /**
     * Preferred time format.
     */
    var timeFormat: TimeFormat, 
    /**
     * Settings related to two-factor authentication.
     */
    var twoFactorAuth: TwoFa, 
    /**
     * Start of the week.
     */
    var weekStart: WeekStart, 
    /**
     * Whether the welcome screen in the web application has been disabled(`true`) or
     *        not (`false`).
     */
    var welcome: Boolean
) {
    /**
     * The empty companion object gives extension functions a place to attach to UserSettings
     * itself, such as converters declared elsewhere in this package.
     */
    companion object
}
