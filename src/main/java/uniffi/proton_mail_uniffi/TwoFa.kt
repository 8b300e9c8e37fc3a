package uniffi.proton_mail_uniffi

/**
 * The second factors that an account may use and has turned on, with its registered keys.
 */
data class TwoFa (
    var `allowed`: TfaStatus,
    var `enabled`: TfaStatus,
    var `expirationTime`: kotlin.ULong?,
    var `registeredKeys`: List<FidoKey>
) {
    /**
     * As a data class, equality and hashing compare all four fields, including the key list.
     */
    companion object
}
