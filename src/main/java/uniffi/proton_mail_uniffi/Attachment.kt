/*
 * Holds one attachment's metadata as a mutable data class whose equality and copy cover all
 * sixteen fields, linking it to an address, conversation and message.
 */
package uniffi.proton_mail_uniffi

data class Attachment(
    var `localId`: kotlin.ULong?, 
    var `remoteId`: RemoteId?, 
    var `remoteAddressId`: RemoteId, 
    var `localConversationId`: kotlin.ULong?, 
    var `remoteConversationId`: RemoteId, 
    var `localMessageId`: kotlin.ULong?, 
    var `remoteMessageId`: RemoteId, 
    var `disposition`: Disposition, 
    var `encSignature`: String?, 
    var `isAutoForwardee`: kotlin.Boolean, 
    var `keyPackets`: String, 
    var `mimeType`: MimeType, 
    var `name`: kotlin.String, 
    var `sender`: MessageAddress?, 
    var `signature`: String?, 
    var `size`: kotlin.ULong
) {
    companion object
}
