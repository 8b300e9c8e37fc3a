/*
 * Frees the native future handle passed as future through the library's void-future free entry
 * point.
 */
package uniffi.proton_mail_uniffi

internal object MarkAsReadFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future)
    }
}
