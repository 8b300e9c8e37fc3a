/*
 * Wraps one unsigned 64-bit value, and data-class equality compares only that value.
 */
package uniffi.proton_mail_uniffi

data class MessageFlags(
        var `value`: kotlin.ULong
) {
    companion object
}
