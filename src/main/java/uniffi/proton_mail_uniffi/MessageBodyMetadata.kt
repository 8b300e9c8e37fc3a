/*
 * Groups a body's header text, MIME type and parsed headers with its optional local and remote
 * ids.
 */
package uniffi.proton_mail_uniffi

data class MessageBodyMetadata(
        var `localMessageId`: kotlin.ULong?,
        var `remoteMessageId`: RemoteId?,
        var `header`: String,
        var `mimeType`: MimeType,
        var `parsedHeaders`: ParsedHeaders
) {
    companion object
}
