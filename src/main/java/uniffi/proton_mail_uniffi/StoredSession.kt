package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A session kept on disk, which userContextFromSession opens again.
 */
open class StoredSession: Disposable, AutoCloseable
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
                    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_storedsession(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_storedsession(pointer!!, status)
        }
    }

    fun `email`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_email(it, _status)
            }
        }
        )
    }

    fun `name`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_name(it, _status)
            }
        }
        )
    }

    fun `sessionId`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_session_id(it, _status)
            }
        }
        )
    }

    fun `userId`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_user_id(it, _status)
            }
        }
        )
    }
}
