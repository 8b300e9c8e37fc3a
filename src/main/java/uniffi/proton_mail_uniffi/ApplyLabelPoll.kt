/*
 * Polls a void Rust future. Rust calls back with the continuation handle to signal ready or poll
 * again, and only then may completion be requested.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object ApplyLabelPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
