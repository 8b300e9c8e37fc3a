/*
 * Holds mutable API client settings: base URL, app version, user agent and two boolean switches.
 */
package uniffi.proton_mail_uniffi

data class ApiConfig(
    var `allowHttp`: kotlin.Boolean, 
    var `appVersion`: kotlin.String, 
    var `baseUrl`: kotlin.String, 
    var `skipSrpProofValidation`: kotlin.Boolean, 
    var `userAgent`: kotlin.String
) {
    companion object
}
