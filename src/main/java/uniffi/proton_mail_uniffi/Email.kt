/*
 * Mutable record of an email string plus three unsigned-byte fields: notify, reset and status.
 */
package uniffi.proton_mail_uniffi

data class Email (
    var notify: kotlin.UByte, 
    var reset: kotlin.UByte, 
    var status: kotlin.UByte, 
    var value: kotlin.String
) {
    companion object
    
    
}
