/*
 * Holds three unsigned byte fields and one string value, all mutable.
 */
package uniffi.proton_mail_uniffi

data class Phone (
    var notify: UByte, 
    var reset: UByte, 
    var status: UByte, 
    var value: String
) {
    
    companion object
}
