/*
 * Kotlin error hierarchy for mail-session failures raised by the Rust library. Each nested
 * subclass carries only a message, and the companion handler turns the error buffer from a failed
 * Rust call into one of these subclasses.
 */
package uniffi.proton_mail_uniffi

/**
 * Sealed, so a `when` over the subclasses can be exhaustive. Failures are told apart by subclass,
 * because every subclass carries only the message.
 */
sealed class MailSessionException(message:String): kotlin.Exception(message) {
        
        class Crypto(message:String) : MailSessionException(message)
        class KeyChain(message:String) : MailSessionException(message)
        class Io(message:String) : MailSessionException(message)
        class DbMigration(message:String) : MailSessionException(message)
        class KeyChainHasNoKey(message:String) : MailSessionException(message)
        class EventLoop(message:String) : MailSessionException(message)
        class ActionQueue(message:String) : MailSessionException(message)
        class Action(message:String) : MailSessionException(message)
        class QueuedAction(message:String) : MailSessionException(message)
        class PgpKeyAccess(message:String) : MailSessionException(message)
        class InvalidImageMode(message:String) : MailSessionException(message)
        class App(message:String) : MailSessionException(message)
        class Stash(message:String) : MailSessionException(message)
        class Api(message:String) : MailSessionException(message)
        class CacheException(message:String) : MailSessionException(message)
        class Other(message:String) : MailSessionException(message)
        

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MailSessionException> {
        /**
         * Decoding is left entirely to the converter.
         */
        override fun lift(errorBuf: RustBuffer.ByValue): MailSessionException = FfiConverterTypeMailSessionError.lift(errorBuf)
    }
}
