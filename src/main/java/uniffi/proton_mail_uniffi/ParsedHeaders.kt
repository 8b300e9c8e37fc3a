/*
 * Wraps one mutable map from string keys to string values.
 */
package uniffi.proton_mail_uniffi

data class ParsedHeaders (
    var headers: Map<String, String>
) {
    
    companion object
}
