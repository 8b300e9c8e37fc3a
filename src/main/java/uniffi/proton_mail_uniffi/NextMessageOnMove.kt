/*
 * Enumerates three states, each carrying a fixed unsigned byte value from 0 to 2.
 */
package uniffi.proton_mail_uniffi

enum class NextMessageOnMove(val value: UByte) {
    
    DISABLED_EXPLICIT(0.toUByte()),
    DISABLED_IMPLICIT(1.toUByte()),
    ENABLED_EXPLICIT(2.toUByte());
    
    companion object
}
