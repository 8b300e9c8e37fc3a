/*
 * Lists the conversation and single-message view modes, each tagged with a UByte code.
 */
package uniffi.proton_mail_uniffi

enum class ViewMode(val value: UByte) {
    CONVERSATIONS(0u),
    MESSAGES(1u);

    companion object
}
