/*
 * Distinguishes attachment from inline disposition; codes start at 1, so 0 matches neither.
 */
package uniffi.proton_mail_uniffi

enum class Disposition(val value: kotlin.UByte) {
    
    ATTACHMENT(1u),
    INLINE(2u);
    companion object
    
}
