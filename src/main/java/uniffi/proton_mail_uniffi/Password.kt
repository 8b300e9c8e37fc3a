/*
 * Pairs an unsigned integer mode with an expiration time that may be null.
 */
package uniffi.proton_mail_uniffi

data class Password (
    var mode: UInt, 
    var expirationTime: ULong?
) {
    
    companion object
}
