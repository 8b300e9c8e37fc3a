package uniffi.proton_mail_uniffi

/**
 * An open session that manages stored sessions and login flows.
 *
 */
interface MailSessionInterface {
    
    /**
     * Delete a given session.
     *
     */
    suspend fun deleteSession(`session`: StoredSession)
    
    /**
     * Not a suspend function, unlike most members here, so it can be called outside a coroutine.
     */
    fun `isNetworkConnected`(): kotlin.Boolean
    
    /**
     * Start new login flow.
     *
     */
    suspend fun `newLoginFlow`(): LoginFlow
    
    /**
     * Mark the network as present (`true`) or offline (`false`).
     *
     */
    fun `setNetworkConnected`(`online`: kotlin.Boolean)
    
    /**
     * Get the list of sessions.
     *
     */
    suspend fun `storedSessions`(): List<StoredSession>
    
    /**
     * The MailUserSession for the given `StoredSession`.
     *
     */
    suspend fun `userContextFromSession`(`session`: StoredSession): MailUserSession
    
    
    /**
     * Empty, but it lets companion extension functions be declared on this interface.
     */
    companion object
}
