/*
 * Wraps a list of contact type strings in one value type.
 */
package uniffi.proton_mail_uniffi

public data class ContactTypes (
    public var value: List<String>
) {
    companion object
}
