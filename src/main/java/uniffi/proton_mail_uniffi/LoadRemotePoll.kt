/*
 * Polls a Rust future that yields a RustBuffer. Rust invokes the callback with the continuation
 * handle to report readiness or to request another poll.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function3

private object LoadRemotePoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
