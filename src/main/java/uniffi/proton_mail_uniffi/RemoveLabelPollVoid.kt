/*
 * Polls the void future by passing the future handle, callback and continuation handle together,
 * so the native side can use the callback to signal progress for that continuation.
 */
package uniffi.proton_mail_uniffi

internal object RemoveLabelPollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation)
    }
}
