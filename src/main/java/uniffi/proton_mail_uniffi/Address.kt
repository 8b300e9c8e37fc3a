/*
 * Holds one address record as a mutable data class; equality, hashing and copy cover all thirteen
 * properties.
 */
package uniffi.proton_mail_uniffi

data class Address (
    var remoteId: RemoteId?, 
    var addressType: AddressType, 
    var catchAll: kotlin.Boolean, 
    var displayName: kotlin.String, 
    var displayOrder: kotlin.UInt, 
    var domainId: kotlin.String?, 
    var email: kotlin.String, 
    var protonMx: kotlin.Boolean, 
    var receive: kotlin.Boolean, 
    var send: kotlin.Boolean, 
    var signature: kotlin.String, 
    var signedKeyList: AddressSignedKeyList, 
    var status: AddressStatus
) {
    
    /**
     * An empty companion lets extension functions attach to Address itself.
     */
    companion object
}
