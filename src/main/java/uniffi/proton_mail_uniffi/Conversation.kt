/*
 * Holds one conversation's summary as a mutable data record: ids that may be null, message, unread
 * and attachment counts, senders, recipients, size and subject. Equality, hashing and copy cover
 * all sixteen constructor properties.
 */
package uniffi.proton_mail_uniffi

data class Conversation (
        var `localId`: ULong?, 
        var `remoteId`: RemoteId?, 
        var `attachmentInfo`: MessageAttachmentInfos, 
        var `attachmentsMetadata`: AttachmentMetadatas, 
        var `deleted`: Boolean, 
        var `displaySnoozeReminder`: Boolean, 
        var `exclusiveLocation`: ExclusiveLocation?, 
        var `expirationTime`: ULong, 
        var `numAttachments`: ULong, 
        var `numMessages`: ULong, 
        var `numUnread`: ULong, 
        var `displayOrder`: ULong, 
        var `recipients`: MessageAddresses, 
        var `senders`: MessageAddresses, 
        var `size`: ULong, 
        var `subject`: String
    ) {
    /**
     * The empty companion lets extension functions be declared on Conversation itself.
     */
    companion object
}
