/*
 * Mailbox contract: label id, view mode, and a suspending load of a decrypted attachment.
 */
package uniffi.proton_mail_uniffi

interface MailboxInterface {
    fun `labelId`(): ULong

    suspend fun `loadAttachmentToBuffer`(`localAttachmentId`: ULong): DecryptedAttachment

    fun `viewMode`(): ViewMode
    companion object
}
