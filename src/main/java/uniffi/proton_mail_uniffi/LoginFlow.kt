package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * One login: the address and password, then the second factor where the account asks for one.
 */
open class LoginFlow: Disposable, AutoCloseable
 {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // 1 for the object's own reference, plus 1 for each call in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_loginflow(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_loginflow(pointer!!, status)
        }
    }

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
}
