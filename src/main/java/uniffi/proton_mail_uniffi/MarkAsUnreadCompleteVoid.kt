/*
 * Completes the void future, passing the UniffiRustCallStatus argument named continuation so the
 * native call can report success or an error there.
 */
package uniffi.proton_mail_uniffi

internal object MarkAsUnreadCompleteVoid: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation)
    }
}
