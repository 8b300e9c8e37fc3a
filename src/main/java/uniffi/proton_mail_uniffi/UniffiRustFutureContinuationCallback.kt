package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import kotlin.coroutines.resume

/**
 * Called by the native side when a polled future has news: data is the handle that the poll got,
 * pollResult is UNIFFI_RUST_FUTURE_POLL_READY or UNIFFI_RUST_FUTURE_POLL_MAYBE_READY.
 */
interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

// Resumes the continuation kept under the handle, which is used once.
internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // remove, not get: each handle is resumed once. A second callback with the same handle
        // throws InternalException.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}
