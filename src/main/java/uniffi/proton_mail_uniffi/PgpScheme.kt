/*
 * Two enum cases carrying fixed unsigned byte values, 8 and 16.
 */
package uniffi.proton_mail_uniffi

enum class PgpScheme(val value: UByte) {
    
    INLINE(8.toUByte()),
    MIME(16.toUByte());
    
    companion object
}
