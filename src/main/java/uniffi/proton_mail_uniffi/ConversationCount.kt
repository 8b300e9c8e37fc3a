/*
 * Pairs a label id with total and unread counts in a mutable record.
 */
package uniffi.proton_mail_uniffi

data class ConversationCount (
        var `labelId`: LabelId, 
        var `total`: ULong, 
        var `unread`: ULong
    ) {
    companion object
}
