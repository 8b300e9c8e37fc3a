/*
 * Names four card kinds, each tied to a fixed unsigned byte from 0 to 3.
 */
package uniffi.proton_mail_uniffi

public enum class CardType(val value: kotlin.UByte) {
    
    CLEAR_TEXT(0u),
    ENCRYPTED(1u),
    SIGNED(2u),
    ENCRYPTED_AND_SIGNED(3u);
    
    companion object
}
