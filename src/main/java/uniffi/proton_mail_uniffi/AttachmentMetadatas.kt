/*
 * Wraps a list of attachment metadata as a single mutable value.
 */
package uniffi.proton_mail_uniffi

public data class AttachmentMetadatas (
    var `value`: List<AttachmentMetadata>
) {
    
    
    companion object
}
