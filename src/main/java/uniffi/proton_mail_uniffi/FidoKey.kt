/*
 * Mutable data record for a FIDO key, compared and hashed by all three fields.
 */
package uniffi.proton_mail_uniffi

public data class FidoKey (
    public var `attestationFormat`: kotlin.String, 
    public var `credentialId`: List<kotlin.Int>, 
    public var `name`: kotlin.String
) {
    public companion object
}
