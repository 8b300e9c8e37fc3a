/*
 * Pairs two mutable booleans, inAppPromosHidden and welcomed, compared by value.
 */
package uniffi.proton_mail_uniffi

data class SettingsFlags(
    var `inAppPromosHidden`: Boolean, 
    var `welcomed`: Boolean
) {
    companion object
}
