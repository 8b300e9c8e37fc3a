package uniffi.proton_mail_uniffi

/**
 * Told when a mailbox's background work has finished.
 */
interface MailboxBackgroundResult {

    /**
     * Reached from native code through uniffiCallbackInterfaceMailboxBackgroundResult, which finds
     * this object by its handle.
     */
    fun `onBackgroundResult`()

    companion object
}
