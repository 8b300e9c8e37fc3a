/*
 * Lists the date display orders, each carrying a fixed UByte code.
 */
package uniffi.proton_mail_uniffi

enum class DateFormat(val value: kotlin.UByte) {
    
    DEFAULT(0u),
    DD_MM_YYYY(1u),
    MM_DD_YYYY(2u),
    YYYY_MM_DD(3u);
    companion object
    
}
