/*
 * Frees the RustBuffer-returning Rust future once completion has handed over its buffer.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object LoadFree: Function1<Long, Unit> {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(
            future
        )
    }
}
