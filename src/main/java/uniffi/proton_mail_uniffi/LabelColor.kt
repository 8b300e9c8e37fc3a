/*
 * Wraps a label's color in one mutable string, compared by value.
 */
package uniffi.proton_mail_uniffi

data class LabelColor (
    var `value`: String
) {
    companion object
}
