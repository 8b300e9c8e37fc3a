/*
 * Passes a future handle and its call status to the native buffer completion function and returns
 * the RustBuffer it yields, by value.
 */
package uniffi.proton_mail_uniffi

internal object WatchCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE
    .`ffi_proton_mail_uniffi_rust_future_complete_rust_buffer`(future, continuation)
    
}
