/*
 * Wraps a native login object and exposes its steps as calls into the generated library. Each
 * method runs inside callWithPointer and passes the pointer it receives as the first native
 * argument. isAwaiting2fa and isLoggedIn are blocking queries, while login and submitTotp start a
 * native future that uniffiRustCallAsync polls, completes and frees. toUserContext then turns the
 * flow into a MailUserSession. Nothing in this class checks the order of calls; the two queries
 * are what let a caller decide the next step.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer

/**
 * One login: the address and password, then the second factor where the account asks for one.
 */
open class LoginFlow: UniffiObject
 {

    // Used by FfiConverterTypeLoginFlow.lift for each pointer returned from native code, and gives
    // the companion's CLONE and FREE to the superclass.
    constructor(pointer: Pointer) : super(pointer, CLONE, FREE)

    // The NoPointer argument only selects this overload, and its value is never read, hence the
    // suppression.
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) : super(null, CLONE, FREE)

    // The native call returns a byte that FfiConverterBoolean lifts, where any nonzero value means
    // true; unlike toUserContext, no error handler is passed here.
    fun `isAwaiting2fa`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_loginflow_is_awaiting_2fa(it, _status)
            }
        }
        )
    }

    fun `isLoggedIn`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_loginflow_is_logged_in(it, _status)
            }
        }
        )
    }

    // Both strings are lowered into RustBuffers before the native future is created. The future
    // carries no result, so the lift step yields Unit, and a failure comes back as
    // LoginFlowException through its ErrorHandler.
    @Throws(LoginFlowException::class)
    suspend fun `login`(`email`: kotlin.String, `password`: kotlin.String)
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_loginflow_login(
                    it,
                    FfiConverterString.lower(`email`),
                    FfiConverterString.lower(`password`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                LoginFlowException.ErrorHandler,
            )
        }

    // Follows the same void-future pattern as login but sends only the code string; isAwaiting2fa
    // tells the caller whether a second factor is expected.
    @Throws(LoginFlowException::class)
    suspend fun `submitTotp`(`code`: kotlin.String)
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_loginflow_submit_totp(
                    it,
                    FfiConverterString.lower(`code`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                LoginFlowException.ErrorHandler,
            )
        }

    // This blocking call returns a new native pointer, which FfiConverterTypeMailUserSession.lift
    // wraps as a MailUserSession, and an error status is turned into a LoginFlowException by
    // LoginFlowException.ErrorHandler.
    @Throws(LoginFlowException::class)
    fun `toUserContext`(): MailUserSession {
        return FfiConverterTypeMailUserSession.lift(
        callWithPointer {
            uniffiRustCallWithError(LoginFlowException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_loginflow_to_user_context(it, _status)
            }
        }
        )
    }

    // CLONE and FREE pass the pointer and a status object to this type's native clone and free
    // functions, and the private companion keeps them out of reach from outside the class.
    private companion object {
        val CLONE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_loginflow(ptr, status) }
        val FREE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_loginflow(ptr, status) }
    }
}
