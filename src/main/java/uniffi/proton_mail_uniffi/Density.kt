/*
 * Defines two layout densities, each tied to an explicit UByte code.
 */
package uniffi.proton_mail_uniffi

enum class Density(val value: kotlin.UByte) {
    
    COMFORTABLE(0u),
    COMPACT(1u);
    companion object
    
}
