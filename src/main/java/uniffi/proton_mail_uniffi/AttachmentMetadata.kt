/*
 * Holds one attachment's details: an optional remote id, disposition, MIME type, name and unsigned
 * size.
 */
package uniffi.proton_mail_uniffi

public data class AttachmentMetadata (
    var `remoteId`: RemoteId?, 
    var `disposition`: Disposition, 
    var `mimeType`: MimeType, 
    var `name`: kotlin.String, 
    var `size`: kotlin.ULong
) {
    
    
    companion object
}
