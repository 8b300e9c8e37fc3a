/*
 * Closed set of locations made of seven fixed singleton cases and a Custom case that carries its
 * own data.
 */
package uniffi.proton_mail_uniffi

sealed class ExclusiveLocation {
    
    companion object
    
    object Inbox : ExclusiveLocation()
    object Trash : ExclusiveLocation()
    object Archive : ExclusiveLocation()
    object Spam : ExclusiveLocation()
    object Snoozed : ExclusiveLocation()
    object Scheduled : ExclusiveLocation()
    object Outbox : ExclusiveLocation()
    
    /**
     * The only case with fields; as a data class, two Custom values are equal only when name,
     * localId and color all match.
     */
    data class Custom(
        val `name`: kotlin.String, 
        val `localId`: kotlin.ULong, 
        val `color`: LabelColor
    ) : ExclusiveLocation(){
        companion object
    }
    
}
