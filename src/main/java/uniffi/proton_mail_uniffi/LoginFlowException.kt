/*
 * Kotlin error hierarchy for login-flow failures raised by the Rust library. Each nested subclass
 * carries only a message, and the companion handler turns the error buffer from a failed Rust call
 * into one of these subclasses.
 */
package uniffi.proton_mail_uniffi

/**
 * Sealed, so a `when` over the subclasses can be exhaustive. Callers tell failures apart by
 * subclass, since every subclass has only the message.
 */
sealed class LoginFlowException(message:String): kotlin.Exception(message) {
        
        class Request(message:String) : LoginFlowException(message)
        class ServerProof(message:String) : LoginFlowException(message)
        class UnsupportedTfa(message:String) : LoginFlowException(message)
        class HumanVerificationRequired(message:String) : LoginFlowException(message)
        class SrpProof(message:String) : LoginFlowException(message)
        class InvalidState(message:String) : LoginFlowException(message)
        class KeySecretDerivation(message:String) : LoginFlowException(message)
        class KeySecretSaltFetch(message:String) : LoginFlowException(message)
        class KeySecretAuthUpdate(message:String) : LoginFlowException(message)
        class KeySecretDecryption(message:String) : LoginFlowException(message)
        class WrongMailboxPassword(message:String) : LoginFlowException(message)
        class AuthStore(message:String) : LoginFlowException(message)
        

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LoginFlowException> {
        /**
         * Decoding is left entirely to the converter.
         */
        override fun lift(errorBuf: RustBuffer.ByValue): LoginFlowException = FfiConverterTypeLoginFlowError.lift(errorBuf)
    }
}
