/*
 * Wraps one mutable string identifier; data-class equality compares only that string.
 */
package uniffi.proton_mail_uniffi

data class RemoteId(
    var value: kotlin.String
) {
    companion object
}
