/*
 * Holds one mail message as a mutable value record, with optional local and remote identifiers
 * alongside addresses, attachments, flags and headers.
 */
package uniffi.proton_mail_uniffi

/**
 * Being a data class, equals, hashCode and copy use every constructor field, and every field is
 * var, so changing one breaks lookups where the message is a hash key.
 */
data class Message (
    var localId: ULong?, 
    var remoteId: RemoteId?, 
    var localConversationId: ULong?, 
    var remoteConversationId: RemoteId?, 
    var addressId: RemoteId, 
    var attachments: MessageAttachments, 
    var attachmentsMetadata: AttachmentMetadatas, 
    var bccList: MessageAddresses, 
    var ccList: MessageAddresses, 
    var deleted: Boolean, 
    var exclusiveLocation: ExclusiveLocation?, 
    var expirationTime: ULong, 
    var externalId: RemoteId?, 
    var header: String, 
    var flags: MessageFlags, 
    var isForwarded: Boolean, 
    var isReplied: Boolean, 
    var isRepliedAll: Boolean, 
    var mimeType: MimeType, 
    var numAttachments: UInt, 
    var displayOrder: ULong, 
    var parsedHeaders: ParsedHeaders, 
    var replyTos: MessageAddresses, 
    var sender: MessageAddress, 
    var size: ULong, 
    var snoozeTime: ULong, 
    var subject: String, 
    var time: ULong, 
    var toList: MessageAddresses, 
    var unread: Boolean
) {
    /**
     * The empty companion gives extension functions a Message.Companion receiver.
     */
    companion object
}
