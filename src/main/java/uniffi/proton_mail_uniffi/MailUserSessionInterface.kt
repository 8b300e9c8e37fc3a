package uniffi.proton_mail_uniffi

/**
 * Mail user context within a given open `MailSession`.
 *
 */
interface MailUserSessionInterface {
    
    suspend fun `applicableLabels`(): List<Label>
    
    /**
     * This and executePendingActions are not suspend functions, unlike most members here, so they
     * run on the caller's thread.
     */
    fun `executePendingAction`()
    
    fun `executePendingActions`()
    
    /**
     * Fork this session, returning the resulting string.
     *
     */
    suspend fun `fork`(): kotlin.String
    
    /**
     * Obtain sender image for given `address`.
     *
     * - `address`: Sender email address.
     * - `bimiSelector`: Optional BIMI selector.
     *
     */
    suspend fun `imageForSender`(`mailSettings`: MailSettings, `address`: kotlin.String, `bimiSelector`: kotlin.String?, `displaySenderImage`: kotlin.Boolean, `size`: kotlin.UInt?, `mode`: kotlin.String?, `format`: kotlin.String?): kotlin.ByteArray
    
    /**
     * Initialize the users session state.
     *
     * Report progress to `cb`.
     *
     */
    suspend fun `initialize`(`cb`: MailUserSessionInitializationCallback)
    
    /**
     * Sign out of this session.
     *
     */
    suspend fun `logout`()
    
    suspend fun `movableFolders`(): List<Label>
    
    suspend fun `pollEvents`()
    
    /**
     * Fetch the authenticated `User` for this session.
     *
     */
    suspend fun `user`(): User
    
    
    /**
     * Empty, but it lets companion extension functions be declared on this interface.
     */
    companion object
}
