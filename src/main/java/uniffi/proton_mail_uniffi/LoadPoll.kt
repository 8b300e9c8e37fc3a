/*
 * Drives a RustBuffer-returning Rust future forward. Rust answers through the callback, passing
 * back the continuation handle, whenever it is ready or wants another poll.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object LoadPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(
            future,
            callback,
            continuation
        )
    }
}
