/*
 * Wraps a native Rust sidebar object, reached through a JNA pointer, in a Kotlin object whose
 * suspend methods collapse or expand folders and list labels. Each method runs through
 * callWithPointer, which raises callCounter, clones the pointer and starts a Rust future;
 * uniffiRustCallAsync then polls it, completes it, frees it and lifts the result. callCounter
 * starts at 1 for the object's own reference, and destroy or close drops that 1. Whichever
 * decrement reaches zero calls cleanable.clean(), which runs UniffiCleanAction to free the native
 * object. Failures are turned into SidebarException by SidebarException.ErrorHandler.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class Sidebar: Disposable, AutoCloseable, SidebarInterface
 {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleanup action gets only the raw pointer, so registering it with UniffiLib.CLEANER
        // does not keep this object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Instantiates an object with no connected Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The pointer is null here, so UniffiCleanAction frees nothing, and any method call fails
        // at pointer!! in uniffiClonePointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Builds the native object in Rust from the lowered session and hands the returned pointer to
    // the primary constructor; if uniffiRustCall throws, no Kotlin object is created.
    constructor(ctx: MailUserSession) :
        this(
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_sidebar_new(FfiConverterTypeMailUserSession.lower(ctx),status)
})
    
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the object's own reference plus 1 for each call in progress; the native object
    // is freed when this reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Example: with one call in progress the counter is 2, destroy lowers it to 1, and that call's
    // own decrement to 0 then runs clean.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // destroy already ignores repeat calls through its compare-and-set, so repeated close calls
    // are harmless.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is reread on every pass because another thread may change it between get
            // and compareAndSet.
            val c = this.callCounter.get()
            // Zero means destroy has run and every call has finished, so the native object may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiClonePointer, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in progress, so the free happens
                // only after that last call.
                cleanable.clean()
            }
        }
    }

    // Nested class, so the cleanup action holds no reference to this object.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes from the NoPointer constructor and has nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_sidebar(ptr, status)
                }
            }
        }
    }

    // Asks Rust for a new pointer on every call, so each method call gets its own clone rather
    // than the stored one.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_sidebar(pointer!!, status)
        }
    }

    @Throws(SidebarException::class) override suspend fun collapseFolder(`localId`: kotlin.ULong)
         {
        // callWithPointer returns as soon as Rust hands back the future, so the counter drops
        // before the future is awaited. The void poll, complete and free functions go with a lift
        // that returns Unit.
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_sidebar_collapse_folder(
                    thisPtr,
                    FfiConverterULong.lower(`localId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            SidebarException.ErrorHandler,
        )
    }



    // A null parentId is lowered as an absent optional. The result comes back as a Rust buffer,
    // which is lifted into a List<Label>.
    @Throws(SidebarException::class) override suspend fun customFolders(`parentId`: kotlin.ULong?): List<Label> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_sidebar_custom_folders(
                    thisPtr,
                    FfiConverterOptionalULong.lower(`parentId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeLabel.lift(it) },
            // Error FFI converter
            SidebarException.ErrorHandler,
        )
    }



    // Takes no argument beyond the object pointer and uses the same buffer-to-List<Label> path as
    // customFolders.
    @Throws(SidebarException::class) override suspend fun customLabels(): List<Label> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_sidebar_custom_labels(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeLabel.lift(it) },
            // Error FFI converter
            SidebarException.ErrorHandler,
        )
    }



    // Mirrors collapseFolder: it sends the lowered localId and uses the void future functions, so
    // it returns Unit.
    @Throws(SidebarException::class) override suspend fun expandFolder(`localId`: kotlin.ULong)
         {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_sidebar_expand_folder(
                    thisPtr,
                    FfiConverterULong.lower(`localId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            SidebarException.ErrorHandler,
        )
    }



    // Same call pattern as customLabels, but it calls the native system_labels method.
    @Throws(SidebarException::class) override suspend fun systemLabels(): List<Label> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_sidebar_system_labels(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeLabel.lift(it) },
            // Error FFI converter
            SidebarException.ErrorHandler,
        )
    }

    

    
    public companion object {
        
    }
    
}
