/*
 * Polls a RustBuffer-returning Rust future. The callback receives the continuation handle when the
 * future is ready or needs polling again.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object BodyPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
