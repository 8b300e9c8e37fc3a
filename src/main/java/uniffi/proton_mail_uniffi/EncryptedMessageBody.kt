package uniffi.proton_mail_uniffi

/**
 * Encrypted message body data and the relevant metadata.
 */
data class EncryptedMessageBody (
    var `encryptedBody`: kotlin.String, 
    var `metadata`: MessageBodyMetadata
) {
    /**
     * The empty companion object gives companion extension functions a place to attach.
     */
    companion object
    
    
}
