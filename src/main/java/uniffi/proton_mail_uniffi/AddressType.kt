/*
 * Maps five address kinds to unsigned byte codes one through five; none uses zero.
 */
package uniffi.proton_mail_uniffi

enum class AddressType(val value: kotlin.UByte) {
    
    ORIGINAL(1u),
    ALIAS(2u),
    CUSTOM(3u),
    PREMIUM(4u),
    EXTERNAL(5u);
    
    companion object
}
