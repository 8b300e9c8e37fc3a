/*
 * Function object that hands a future handle to the native buffer-future free call.
 */
package uniffi.proton_mail_uniffi

private object WatchSystemLabelsFreeFuture : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future)
    }
}
