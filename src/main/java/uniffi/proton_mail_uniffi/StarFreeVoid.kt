/*
 * Passes a future handle to the native free function for void-result futures.
 */
package uniffi.proton_mail_uniffi

internal object StarFreeVoid: (Long) -> Unit{
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE
    .`ffi_proton_mail_uniffi_rust_future_free_void`(future)
    }
}
