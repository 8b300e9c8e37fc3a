/*
 * Names normal and maximized composer modes, mapped to unsigned bytes 0 and 1.
 */
package uniffi.proton_mail_uniffi

public enum class ComposerMode(val value: kotlin.UByte) {
    
    NORMAL(0u),
    MAXIMIZED(1u);
    
    companion object
}
