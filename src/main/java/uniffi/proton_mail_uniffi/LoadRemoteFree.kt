/*
 * Releases the RustBuffer-returning Rust future by handle after its buffer has been completed and
 * lifted.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object LoadRemoteFree: Function1<Long, Unit> {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(
            future
        )
    }
}
