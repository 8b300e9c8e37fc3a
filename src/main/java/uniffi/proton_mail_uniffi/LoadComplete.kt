/*
 * Collects the RustBuffer produced by a finished Rust future. Errors are reported through the
 * call-status argument rather than the return value.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function2

private object LoadComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(
            future,
            continuation
        )
    }
}
