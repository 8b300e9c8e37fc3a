/*
 * Asks Rust to advance the void future. Rust later invokes the callback with the continuation
 * value, meaning either ready or poll again.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object DeletePoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
