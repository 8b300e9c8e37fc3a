/*
 * Frees the native future handle through the RustBuffer-specific free entry point, not the void
 * one.
 */
package uniffi.proton_mail_uniffi

internal object SearchForConversationsFreeRustBuffer: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future)
    }
}
