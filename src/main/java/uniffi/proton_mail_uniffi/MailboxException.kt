/*
 * Defines the error type for mailbox calls into the Rust library. It is a sealed hierarchy of
 * subclasses that each carry only a message string. A companion converts an error buffer returned
 * across the boundary into the matching subclass.
 */
package uniffi.proton_mail_uniffi

/**
 * Because the class is sealed, a when over the subclasses can be exhaustive. Every variant has the
 * same shape, so callers tell cases apart by class rather than by message text.
 */
sealed class MailboxException(message: String) : kotlin.Exception(message) {
    class LabelNotFound(message: String) : MailboxException(message)

    class RemoteLabelNotFound(message: String) : MailboxException(message)

    class LabelDoesNotHaveRemoteId(message: String) : MailboxException(message)

    class NoExclusiveLocationFound(message: String) : MailboxException(message)

    class Context(message: String) : MailboxException(message)

    class ActionQueue(message: String) : MailboxException(message)

    class InvalidAction(message: String) : MailboxException(message)

    class ConversationNotFound(message: String) : MailboxException(message)

    class ConversationDoesNotHaveRemoteId(message: String) : MailboxException(message)

    class ConversationException(message: String) : MailboxException(message)

    class MessageNotFound(message: String) : MailboxException(message)

    class MessageDoesNotHaveRemoteId(message: String) : MailboxException(message)

    class ConversationHasNoMessages(message: String) : MailboxException(message)

    class AppException(message: String) : MailboxException(message)

    class ApiException(message: String) : MailboxException(message)

    class InvalidViewMode(message: String) : MailboxException(message)

    class AttachmentNotFound(message: String) : MailboxException(message)

    class AttachmentDecryption(message: String) : MailboxException(message)

    class AttachmentDoesNotHaveRemoteId(message: String) : MailboxException(message)

    class MessageDecryption(message: String) : MailboxException(message)

    class Stash(message: String) : MailboxException(message)

    class DecryptedMessage(message: String) : MailboxException(message)

    class Cache(message: String) : MailboxException(message)

    class Io(message: String) : MailboxException(message)

    class Other(message: String) : MailboxException(message)

    /**
     * As the companion object, MailboxException itself can be passed wherever a
     * UniffiRustCallStatusErrorHandler is expected. The generic call code then turns a failed
     * call's error buffer into this type.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MailboxException> {
        // Decoding is handed entirely to FfiConverterTypeMailboxError, with the buffer passed by
        // value.
        override fun lift(error_buf: RustBuffer.ByValue): MailboxException = FfiConverterTypeMailboxError.lift(error_buf)
    }
}
