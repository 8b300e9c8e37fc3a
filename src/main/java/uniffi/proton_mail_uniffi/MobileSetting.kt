/*
 * Pairs a list of action strings with an isCustom flag.
 */
package uniffi.proton_mail_uniffi

data class MobileSetting (
    var `actions`: List<kotlin.String>, 
    var `isCustom`: kotlin.Boolean
) {
    companion object
}
