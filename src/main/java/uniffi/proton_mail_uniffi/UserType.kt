package uniffi.proton_mail_uniffi

/**
 * Describes the type of user a normal user can be
 */
enum class UserType(val value: UByte) {
    /**
     * Each value carries a fixed UByte code, so reordering entries leaves codes unchanged.
     */
    PROTON(1u),
    MANAGED(2u),
    EXTERNAL(3u);

    companion object
}
