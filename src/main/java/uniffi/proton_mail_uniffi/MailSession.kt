/*
 * Wraps a native mail session handle so Kotlin code can call into the Rust library, and frees that
 * handle exactly once. Every instance method passes through callWithPointer, which raises a shared
 * call counter before using the handle and lowers it afterwards. destroy removes the creation-time
 * count, so the native free runs only when the counter reaches zero, after the last in-flight call
 * ends. The async methods hand a Rust future to uniffiRustCallAsync with poll, complete and free
 * functions and a lift step, and the companion create builds new sessions the same way.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MailSession: Disposable, AutoCloseable, MailSessionInterface
 {

    // Adopts an existing native handle and registers a clean action that frees that same handle
    // when the cleaner runs it.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // pointer was set to null on the line above, so this action holds null and its run frees
        // nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each active call adds 1. For example, one call in
    // progress makes it 2; destroy during that call drops it to 1, and the call's finally block
    // takes it to 0 and frees the handle.
    private val callCounter: AtomicLong = AtomicLong(1)

     override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of `1` given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last finishing call in
                // callWithPointer does the clean.
                cleanable.clean()
            }
        }
    }

    // Repeated close calls are harmless because destroy acts only on the first call.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy already released the last count and the handle may be freed, so
            // no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a freshly cloned handle from uniffiClonePointer rather than the
            // stored field.
            return block(uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer skips the native free entirely.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_mailsession(ptr, status)
                }
            }
        }
    }

    // Requires a non-null pointer: on an instance built with NoPointer the !! throws
    // NullPointerException before any native call.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_mailsession(pointer!!, status)
        }
    }

    // The void poll, complete and free functions must match a future that yields no value, and the
    // lift simply returns Unit.
    @Throws(MailSessionException::class)override suspend fun `deleteSession`(`session`: StoredSession)
        = 
        callWithPointer {
            // callWithPointer is inline, so the future is polled to completion inside the block
            // and the counter keeps the session alive for the whole call.
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_delete_session(
                    it,
                    FfiConverterTypeStoredSession.lower(`session`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }
    

    
    
    // The native call returns a raw value inside callWithPointer, and FfiConverterBoolean.lift
    // turns it into a Kotlin Boolean after the counter is released.
    override fun `isNetworkConnected`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_is_network_connected(
        it, _status)
}
        }
    )
    }
    

    
    
    @Throws(MailSessionException::class)override suspend fun `newLoginFlow`(): LoginFlow
        = 
        callWithPointer {
            // The future yields a pointer, so the pointer-typed poll, complete and free functions
            // are used, and FfiConverterTypeLoginFlow wraps the result as a LoginFlow.
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_new_login_flow(
                    it,
                    
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                // lift function
                { FfiConverterTypeLoginFlow.lift(it) },
                
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }
    

    
    
    // Synchronous call: the Boolean is lowered to its native form and passed with the status slot
    // that uniffiRustCall checks.
    override fun `setNetworkConnected`(`online`: kotlin.Boolean) =
        
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_set_network_connected(
        it, 
            FfiConverterBoolean.lower(`online`),_status)
}
        }
    

    
    
    @Throws(MailSessionException::class)override suspend fun `storedSessions`(): List<StoredSession>
        = 
        callWithPointer {
            // The list comes back as a rust_buffer, so the buffer-typed future functions are
            // paired with FfiConverterSequenceTypeStoredSession to decode it.
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_stored_sessions(
                    it,
                    
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeStoredSession.lift(it) },
                
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }
    

    
    
    @Throws(MailSessionException::class)override suspend fun `userContextFromSession`(`session`: StoredSession): MailUserSession
        = 
        callWithPointer {
            // The session is lowered as the argument, the future yields a pointer, and
            // FfiConverterTypeMailUserSession lifts it into a MailUserSession; failures go through
            // MailSessionException.ErrorHandler.
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailsession_user_context_from_session(
                    it,
                    FfiConverterTypeStoredSession.lower(`session`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                // lift function
                { FfiConverterTypeMailUserSession.lift(it) },
                
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }
    

    

    public companion object {
        @Throws(MailSessionException::class)
        suspend fun `create`(`params`: MailSessionParams, `keyChain`: OsKeyChain, `networkCallback`: NetworkStatusChanged?): MailSession {
            // No instance exists yet, so there is no callWithPointer here; the constructor future
            // is awaited directly. A null networkCallback is allowed, because the optional
            // converter lowers it. The resulting pointer is lifted into a new MailSession.
            return uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailsession_create(
                    FfiConverterTypeMailSessionParams.lower(`params`),FfiConverterTypeOSKeyChain.lower(`keyChain`),FfiConverterOptionalTypeNetworkStatusChanged.lower(`networkCallback`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                // lift function
                { FfiConverterTypeMailSession.lift(it) },
                // Error FFI converter
                    MailSessionException.ErrorHandler,
            )
        }

    }
    
}
