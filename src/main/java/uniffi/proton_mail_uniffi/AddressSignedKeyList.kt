/*
 * Mutable data class for a signed key list; revision is the only property that can never be null.
 */
package uniffi.proton_mail_uniffi

data class AddressSignedKeyList (
    var data: kotlin.String?, 
    var expectedMinEpochId: kotlin.ULong?, 
    var maxEpochId: kotlin.ULong?, 
    var minEpochId: kotlin.ULong?, 
    var obsolescenceToken: kotlin.String?, 
    var revision: kotlin.ULong, 
    var signature: kotlin.String?
) {
    
    companion object
}
