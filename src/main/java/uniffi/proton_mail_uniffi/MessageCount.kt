/*
 * Holds the total and unread unsigned counts for one label id.
 */
package uniffi.proton_mail_uniffi

data class MessageCount(
        var `labelId`: LabelId,
        var `total`: kotlin.ULong,
        var `unread`: kotlin.ULong
) {
    companion object
}
