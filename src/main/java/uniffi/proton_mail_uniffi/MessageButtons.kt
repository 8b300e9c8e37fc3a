/*
 * Two button orders, each carrying a fixed unsigned byte code, 0 or 1.
 */
package uniffi.proton_mail_uniffi

enum class MessageButtons(val value: kotlin.UByte) {
    READ_FIRST(0u),
    UNREAD_FIRST(1u);

    companion object
}
