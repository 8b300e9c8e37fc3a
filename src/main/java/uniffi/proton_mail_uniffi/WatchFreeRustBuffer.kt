/*
 * Passes a future handle to the native free function for futures that yield a RustBuffer.
 */
package uniffi.proton_mail_uniffi

internal object WatchFreeRustBuffer: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE
    .`ffi_proton_mail_uniffi_rust_future_free_rust_buffer`(future)
    }
}
