/*
 * Function object that hands a future handle, continuation callback and continuation value,
 * unchanged, to the native RustBuffer poll function, returning nothing.
 */
package uniffi.proton_mail_uniffi

internal object WatchSystemLabelsPollRustBuffer: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE
    .`ffi_proton_mail_uniffi_rust_future_poll_rust_buffer`(future, callback, continuation)
    }
}
