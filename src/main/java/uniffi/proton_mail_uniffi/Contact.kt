/*
 * Describes a contact with its cards, emails, labels, name, size, and create and modify times as
 * unsigned longs.
 */
package uniffi.proton_mail_uniffi

public data class Contact (
    var `remoteId`: RemoteId?, 
    var `cards`: List<ContactCard>, 
    var `contactEmails`: List<ContactEmail>, 
    var `createTime`: kotlin.ULong, 
    var `labelIds`: Labels, 
    var `modifyTime`: kotlin.ULong, 
    var `name`: kotlin.String, 
    var `size`: kotlin.ULong, 
    var `uid`: RemoteId
) {
    
    
    companion object
}
