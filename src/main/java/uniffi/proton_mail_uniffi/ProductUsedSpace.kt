/*
 * Holds five mutable signed Long amounts, one for each named area.
 */
package uniffi.proton_mail_uniffi

data class ProductUsedSpace (
    var calendar: Long, 
    var contact: Long, 
    var drive: Long, 
    var mail: Long, 
    var pass: Long
) {
    
    companion object
}
