/*
 * Pairs two mutable booleans, eligible and value; data-class equality compares both.
 */
package uniffi.proton_mail_uniffi

data class HighSecurity (
    var `eligible`: kotlin.Boolean,
    var `value`: kotlin.Boolean
) {
    companion object
}
