/*
 * Holds one attachment's header strings: content disposition is required, and the other four may
 * be null.
 */
package uniffi.proton_mail_uniffi

data class MessageAttachmentHeaders(
        var `contentDisposition`: String,
        var `contentId`: String?,
        var `contentTransferEncoding`: String?,
        var `imageHeight`: String?,
        var `imageWidth`: String?
) {
    companion object
}
