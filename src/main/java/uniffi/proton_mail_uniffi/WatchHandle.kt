/*
 * Owns the native side of a live query, and disconnect() runs its native disconnect on a cloned
 * pointer.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer

/**
 * Keeps a live query running until disconnect().
 */
open class WatchHandle: UniffiObject
 {

    constructor(pointer: Pointer) : super(pointer, CLONE, FREE)

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) : super(null, CLONE, FREE)

    // Does not destroy the wrapper: the native object stays until destroy(), close() or the
    // cleaner frees it. After destroy(), this call throws IllegalStateException.
    fun `disconnect`() =
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_watchhandle_disconnect(it, _status)
            }
        }

    private companion object {
        val CLONE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_watchhandle(ptr, status) }
        val FREE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_watchhandle(ptr, status) }
    }
}
