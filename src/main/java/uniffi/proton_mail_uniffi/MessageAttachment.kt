/*
 * Mutable record of one message attachment: remote id, disposition, headers, MIME type, name,
 * unsigned size, key packets and two optional signatures.
 */
package uniffi.proton_mail_uniffi

data class MessageAttachment (
    var `id`: RemoteId
    , var `disposition`: Disposition
    , var `encSignature`: kotlin.String?
    , var `headers`: MessageAttachmentHeaders
    , var `keyPackets`: kotlin.String
    , var `mimeType`: MimeType
    , var `signature`: kotlin.String?
    , var `name`: kotlin.String
    , var `size`: kotlin.ULong
) {
    companion object
}
