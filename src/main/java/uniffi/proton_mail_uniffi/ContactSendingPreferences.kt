/*
 * Two sending-preference choices, each carrying a fixed unsigned byte code.
 */
package uniffi.proton_mail_uniffi

public enum class ContactSendingPreferences(val value: UByte) {
    CUSTOM(0u), DEFAULT(1u);
    companion object
}
