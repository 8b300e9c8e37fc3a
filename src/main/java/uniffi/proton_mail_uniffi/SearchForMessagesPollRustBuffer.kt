/*
 * Polls the RustBuffer-returning future with the future handle, callback and continuation handle,
 * so the native side can use the callback to signal progress for that continuation.
 */
package uniffi.proton_mail_uniffi

internal object SearchForMessagesPollRustBuffer: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
