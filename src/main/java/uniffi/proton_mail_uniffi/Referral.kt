/*
 * Holds a referral's eligibility flag and link as mutable, value-compared fields.
 */
package uniffi.proton_mail_uniffi

data class Referral(
    var `eligible`: Boolean, 
    var `link`: kotlin.String
) {
    companion object
}
