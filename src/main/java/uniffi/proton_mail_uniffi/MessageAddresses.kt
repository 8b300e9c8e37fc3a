/*
 * Wraps a list of MessageAddress values in one mutable record.
 */
package uniffi.proton_mail_uniffi

data class MessageAddresses (
    var `value`: List<MessageAddress>
) {
    companion object
}
