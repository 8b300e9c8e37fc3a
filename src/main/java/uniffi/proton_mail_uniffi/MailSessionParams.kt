/*
 * Mutable settings for opening a mail session: storage and log directories, cache size, debug flag
 * and optional API config.
 */
package uniffi.proton_mail_uniffi

data class MailSessionParams (
    var `sessionDir`: kotlin.String, 
    var `userDir`: kotlin.String, 
    var `mailCacheDir`: kotlin.String, 
    var `mailCacheSize`: kotlin.UInt, 
    var `logDir`: kotlin.String, 
    var `logDebug`: kotlin.Boolean, 
    var `apiEnvConfig`: ApiConfig?
) {
    companion object
}
