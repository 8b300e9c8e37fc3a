/*
 * Holds message search criteria in one mutable data class. Only page and pageSize are
 * non-nullable, so those two must always be given; the other 22 fields accept null.
 */
package uniffi.proton_mail_uniffi

/**
 * As a data class, equality, hashCode and copy all use all 24 constructor fields.
 */
data class MessageSearchOptions (
    var `addressId`: RemoteId?, 
    var `attachments`: kotlin.Boolean?, 
    var `autoWildcard`: kotlin.Boolean?, 
    var `bcc`: kotlin.String?, 
    var `begin`: kotlin.ULong?, 
    var `beginId`: RemoteId?, 
    var `cc`: kotlin.String?, 
    var `conversationId`: RemoteId?, 
    var `desc`: kotlin.Boolean?, 
    var `end`: kotlin.ULong?, 
    var `endId`: RemoteId?, 
    var `externalId`: RemoteId?, 
    var `from`: kotlin.String?, 
    var `ids`: List<RemoteId>?, 
    var `keyword`: kotlin.String?, 
    var `labelId`: List<RemoteId>?, 
    var `limit`: kotlin.ULong?, 
    var `page`: kotlin.ULong, 
    var `pageSize`: kotlin.ULong, 
    var `recipients`: List<kotlin.String>?, 
    var `sort`: MessageMetadataSortMode?, 
    var `subject`: kotlin.String?, 
    var `to`: kotlin.String?, 
    var `unread`: kotlin.Boolean?
) {
    /**
     * The empty companion object gives extension functions a place to attach to
     * MessageSearchOptions itself.
     */
    companion object
}
