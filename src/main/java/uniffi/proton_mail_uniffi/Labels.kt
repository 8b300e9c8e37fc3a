/*
 * Wraps a list of label ids; equality compares elements in order.
 */
package uniffi.proton_mail_uniffi

data class Labels (
    var `value`: List<LabelId>
) {
    companion object
}
