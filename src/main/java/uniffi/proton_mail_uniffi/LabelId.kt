/*
 * Wraps a RemoteId as a label id, compared by value.
 */
package uniffi.proton_mail_uniffi

data class LabelId (
    var `value`: RemoteId
) {
    companion object
}
