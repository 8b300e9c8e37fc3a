/*
 * Function object that hands a future handle and its call status, unchanged, to the native
 * completion function for void results.
 */
package uniffi.proton_mail_uniffi

internal object UnstarCompleteVoid: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE
    .`ffi_proton_mail_uniffi_rust_future_complete_void`(future, continuation)
    }
}
