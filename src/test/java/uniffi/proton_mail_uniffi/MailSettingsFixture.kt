/*
 * Builds one fixed MailSettings value for SessionTest to pass to imageForSender. Every argument is
 * positional, so the list must follow the MailSettings constructor's parameter order exactly.
 */
package uniffi.proton_mail_uniffi

/** Mail settings as an app passes them to imageForSender. */
object MailSettingsFixture {
    fun settings() = MailSettings(
        null, AlmostAllMail.ALL_MAIL, false, null, true, null, ComposerMode.NORMAL, true, 0u, "Alice",
        MimeType.TEXT_HTML, false, null, false, false, 0u, false, MessageButtons.READ_FIRST, null, null, 50u,
        PgpScheme.MIME, PmSignature.DISABLED, false, false, MimeType.TEXT_HTML, ComposerDirection.LEFT_TO_RIGHT,
        true, ShowImages.AUTO_LOAD_BOTH, MimeType.TEXT_HTML, ShowMoved.KEEP_BOTH, false, "", null, false, false,
        SwipeAction.TRASH, SwipeAction.ARCHIVE, "", ViewLayout.COLUMN, ViewMode.CONVERSATIONS,
    )
}
