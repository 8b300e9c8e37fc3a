/*
 * Wraps a mutable list of RemoteId; equality compares the lists element by element.
 */
package uniffi.proton_mail_uniffi

data class RemoteIds(
    var `value`: List<RemoteId>
) {
    companion object
}
