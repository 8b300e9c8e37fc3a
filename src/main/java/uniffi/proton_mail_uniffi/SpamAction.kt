/*
 * Gives two spam choices fixed UByte codes: DO_NOTHING 0, UNSUBSCRIBE_WITH_ONE_CLICK 1.
 */
package uniffi.proton_mail_uniffi

enum class SpamAction(val value: UByte) {
    DO_NOTHING(0u),
    UNSUBSCRIBE_WITH_ONE_CLICK(1u);

    companion object
}
