/*
 * Releases the Rust-side void future by its handle once its result has been taken.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object ApplyLabelFree: Function1<Long, Unit> {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(
            future
        )
    }
}
