package uniffi.proton_mail_uniffi

/**
 * The device's key store, where the session key is kept. Implemented by the app.
 */
interface OsKeyChain {

    /**
     * The key arrives already lifted from a native buffer into a String.
     */
    fun `store`(`key`: kotlin.String)

    fun `delete`()

    /**
     * The stored key, or null when none is stored.
     */
    fun `get`(): kotlin.String?

    companion object
}
