/*
 * Names two text directions, mapped to unsigned bytes 0 and 1.
 */
package uniffi.proton_mail_uniffi

public enum class ComposerDirection(val value: kotlin.UByte) {
    
    LEFT_TO_RIGHT(0u),
    RIGHT_TO_LEFT(1u);
    
    companion object
}
