/*
 * Maps each mnemonic status to a fixed unsigned byte, 0 through 4.
 */
package uniffi.proton_mail_uniffi

enum class UserMnemonicStatus(val value: UByte) {
    DISABLED(0u),
    ENABLED_BUT_NOT_SET(1u),
    ENABLED_NEEDS_REACTIVATION(2u),
    ENABLED_AND_SET(3u),
    UNKNOWN(4u);

    companion object
}
