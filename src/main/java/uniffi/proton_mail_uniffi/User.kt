/*
 * Holds one user account's record as mutable properties; as a data class, its equality, hashing
 * and copy cover all twenty constructor fields.
 */
package uniffi.proton_mail_uniffi

data class User (
    var remoteId: RemoteId?, 
    var createTime: ULong, 
    var credit: Long, 
    var currency: kotlin.String, 
    var delinquent: kotlin.UInt, 
    var displayName: kotlin.String?, 
    var email: kotlin.String, 
    var flags: Flags, 
    var maxSpace: Long, 
    var maxUpload: Long, 
    var mnemonicStatus: UserMnemonicStatus, 
    var private: kotlin.UInt, 
    var name: kotlin.String?, 
    var productUsedSpace: ProductUsedSpace, 
    var role: kotlin.UInt, 
    var services: kotlin.UInt, 
    var subscribed: kotlin.UInt, 
    var toMigrate: kotlin.Boolean, 
    var usedSpace: Long, 
    var userType: UserType
) {
    /**
     * Empty, but lets companion extension functions be declared on User.
     */
    companion object
}
