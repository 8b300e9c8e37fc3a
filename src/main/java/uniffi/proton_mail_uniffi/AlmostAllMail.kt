/*
 * A two-value setting, each value tied to an unsigned byte code, zero or one.
 */
package uniffi.proton_mail_uniffi

enum class AlmostAllMail(val value: kotlin.UByte) {
    
    ALL_MAIL(0u),
    ALMOST_ALL_MAIL(1u);
    
    companion object
}
