/*
 * Holds one label's state as a mutable value with structural equality: optional local and remote
 * ids and parent ids, color, type, display flags, order, path, and unsigned conversation and
 * message counts.
 */
package uniffi.proton_mail_uniffi

data class Label (
    var `localId`: ULong?, 
    var `remoteId`: LabelId?, 
    var `localParentId`: ULong?, 
    var `remoteParentId`: LabelId?, 
    var `color`: LabelColor, 
    var `display`: Boolean, 
    var `expanded`: Boolean, 
    var `initializedConv`: Boolean, 
    var `initializedMsg`: Boolean, 
    var `labelType`: LabelType, 
    var `name`: String, 
    var `notify`: Boolean, 
    var `displayOrder`: UInt, 
    var `path`: String?, 
    var `sticky`: Boolean, 
    var `totalConv`: ULong, 
    var `totalMsg`: ULong, 
    var `unreadConv`: ULong, 
    var `unreadMsg`: ULong
) {
    /**
     * An empty companion still lets extension functions be called as Label members.
     */
    companion object
}
