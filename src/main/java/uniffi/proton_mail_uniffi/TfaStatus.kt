package uniffi.proton_mail_uniffi

/**
 * Which second factors: none, an authenticator code, a security key, or either.
 */
enum class TfaStatus {

    /**
     * TwoFa uses this type both for what is allowed and for what is enabled.
     */
    NONE,
    TOTP,
    FIDO2,
    TOTP_OR_FIDO2
    ;
    companion object
}
