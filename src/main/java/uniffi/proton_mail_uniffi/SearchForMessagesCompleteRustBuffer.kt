/*
 * Completes the buffer-returning future and returns its RustBuffer.ByValue, with the
 * UniffiRustCallStatus argument named continuation left to carry success or an error.
 */
package uniffi.proton_mail_uniffi

internal object SearchForMessagesCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
