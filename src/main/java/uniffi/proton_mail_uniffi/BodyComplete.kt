/*
 * Completes a finished Rust future whose result is a RustBuffer, returning that buffer and writing
 * any error into the call-status argument.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function2

private object BodyComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(
            future,
            continuation
        )
    }
}
