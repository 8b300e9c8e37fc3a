package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The life of a native object behind a Kotlin wrapper, as MailSession and Sidebar keep it
 * themselves: each call works on a clone of the pointer, and the native object is freed once
 * destroy() has been called and no call is running, or by the cleaner when the wrapper becomes
 * unreachable. A wrapper built from NoPointer has no native object.
 */
abstract class UniffiObject(
    protected val pointer: Pointer?,
    private val clone: (Pointer, UniffiRustCallStatus) -> Pointer,
    free: (Pointer, UniffiRustCallStatus) -> Unit,
) : Disposable, AutoCloseable {
    /**
     * The action captures the pointer and free, not this. Capturing this would keep the wrapper
     * reachable, and the cleaner would never run.
     */
    protected val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer, free))
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // 1 for the object's own reference, plus 1 for each call in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // compareAndSet makes repeat destroy() calls no-ops, so the object's own count is dropped
        // only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, that call frees on exit instead. For example, two calls
            // in flight make the count 3. destroy() drops it to 2, and the second call to finish
            // drops it to 0 and frees.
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
        // Retrying until compareAndSet succeeds means no call can start once the count has reached
        // 0 and the native object may be freed.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the count from wrapping to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            // Drops this call's count. After destroy(), the last call to finish frees.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Holds the pointer and the free function only, so that the wrapper can become unreachable.
    private class UniffiCleanAction(
        private val pointer: Pointer?,
        private val free: (Pointer, UniffiRustCallStatus) -> Unit,
    ) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status -> free(ptr, status) }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // pointer!! throws for a wrapper built from NoPointer.
        return uniffiRustCall() { status -> clone(pointer!!, status) }
    }
}
