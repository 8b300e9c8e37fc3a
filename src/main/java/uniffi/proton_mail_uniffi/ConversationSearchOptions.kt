/*
 * Bundles a conversation search request into one mutable data class: every filter is nullable, so
 * callers fill in only the criteria they want, but page and pageSize are non-null and must always
 * be supplied.
 */
package uniffi.proton_mail_uniffi

data class ConversationSearchOptions(
    
    var `addressId`: RemoteId?, 
    
    var `attachments`: kotlin.Boolean?, 
    
    var `autoWildcard`: kotlin.Boolean?, 
    
    var `begin`: kotlin.ULong?, 
    
    var `beginId`: RemoteId?, 
    
    var `desc`: kotlin.Boolean?, 
    
    var `end`: kotlin.ULong?, 
    
    var `endId`: RemoteId?, 
    
    var `externalId`: RemoteId?, 
    
    var `from`: kotlin.String?, 
    
    var `ids`: List<RemoteId>?, 
    
    var `keyword`: kotlin.String?, 
    
    var `labelId`: RemoteId?, 
    
    var `limit`: kotlin.ULong?, 
    
    var `page`: kotlin.ULong, 
    
    var `pageSize`: kotlin.ULong, 
    
    var `recipients`: List<kotlin.String>?, 
    
    var `sort`: MessageMetadataSortMode?, 
    
    var `subject`: kotlin.String?, 
    
    var `unread`: kotlin.Boolean?
) {
    /**
     * The empty companion gives companion extension functions a receiver to attach to.
     */
    companion object
    
}
