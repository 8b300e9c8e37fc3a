/*
 * Pairs attachment metadata with a string path that locates its data.
 */
package uniffi.proton_mail_uniffi

data class DecryptedAttachment(
    
    var `attachmentMetadata`: AttachmentMetadata, 
    
    var `dataPath`: kotlin.String
) {
    companion object
    
}
