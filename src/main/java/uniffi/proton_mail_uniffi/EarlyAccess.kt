/*
 * Two access tiers, each tied to a fixed unsigned byte value.
 */
package uniffi.proton_mail_uniffi

enum class EarlyAccess(val value: kotlin.UByte) {
    
    REGULAR(0u),
    BETA(1u);
    companion object
}
