/*
 * Maps each LogAuth setting (DISABLED, BASIC, ADVANCED) to byte codes 0 to 2.
 */
package uniffi.proton_mail_uniffi

enum class LogAuth(val value: UByte) {
    DISABLED(0u),
    BASIC(1u),
    ADVANCED(2u);  
    companion object
}
