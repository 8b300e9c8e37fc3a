package uniffi.proton_mail_uniffi

/**
 * Told when the mail settings change.
 */
interface MailSettingsUpdated {

    /**
     * Takes no arguments, so the changed settings are not passed along.
     */
    fun `onUpdated`()

    companion object
}
