/*
 * Three enum cases carrying fixed unsigned byte values 0, 1 and 2.
 */
package uniffi.proton_mail_uniffi

enum class PmSignature(val value: UByte) {
    
    DISABLED(0.toUByte()),
    ENABLED(1.toUByte()),
    ENABLED_LOCKED(2.toUByte());
    
    companion object
}
