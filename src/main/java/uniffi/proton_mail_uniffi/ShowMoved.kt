/*
 * Gives four choices fixed UByte codes 0–3; KEEP_BOTH's 3 equals 1 plus 2.
 */
package uniffi.proton_mail_uniffi

enum class ShowMoved(val value: UByte) {
    DO_NOT_KEEP(0u),
    KEEP_IN_DRAFTS(1u),
    KEEP_IN_SENT(2u),
    KEEP_BOTH(3u);

    companion object
}
