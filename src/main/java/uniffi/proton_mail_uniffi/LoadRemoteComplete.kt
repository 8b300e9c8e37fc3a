/*
 * Returns the RustBuffer held by a finished Rust future and reports failure only through the
 * passed call-status struct.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function2

private object LoadRemoteComplete: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(
            future,
            continuation
        )
    }
}
