/*
 * Pairs a message body string with its body metadata record.
 */
package uniffi.proton_mail_uniffi

data class DecryptedMessageBody(
    
    var `body`: kotlin.String, 
    
    var `metadata`: MessageBodyMetadata
) {
    companion object
    
}
