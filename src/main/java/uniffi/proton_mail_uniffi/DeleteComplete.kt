/*
 * Takes the outcome of a finished void Rust future, storing success or error in the supplied call
 * status.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function2

private object DeleteComplete: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(
            future,
            continuation
        )
    }
}
