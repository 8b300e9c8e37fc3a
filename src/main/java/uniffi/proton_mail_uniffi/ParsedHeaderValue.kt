/*
 * A value is always exactly one of two cases: a single string or a list of strings.
 */
package uniffi.proton_mail_uniffi

sealed class ParsedHeaderValue {
    companion object
        /**
         * The type is written as kotlin.String because this nested class's own name hides the
         * standard String here.
         */
        data class String(val v1: kotlin.String) : ParsedHeaderValue() {
        companion object
        }
    data class Array(val v1: List<kotlin.String>) : ParsedHeaderValue() {
        companion object
    }
}
