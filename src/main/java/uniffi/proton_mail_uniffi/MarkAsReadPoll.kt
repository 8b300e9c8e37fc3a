/*
 * Polls a void Rust future by handle. The callback is later called with the continuation value,
 * telling the caller to complete it or to poll again.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object MarkAsReadPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(
            future,
            callback,
            continuation
        )
    }
}
