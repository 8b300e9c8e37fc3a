/*
 * Maps three address states to fixed unsigned byte codes, zero through two.
 */
package uniffi.proton_mail_uniffi

enum class AddressStatus(val value: kotlin.UByte) {
    
    DISABLED(0u),
    ENABLED(1u),
    DELETING(2u);
    
    companion object
}
