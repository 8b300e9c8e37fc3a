/*
 * Wraps a session stored as a native object and reads its four string fields from it. Each getter
 * goes through callWithPointer. That counts the call in, clones the pointer with CLONE, runs the
 * native getter on the clone and counts the call out. After destroy() or close(), a getter throws
 * IllegalStateException instead.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer

/**
 * A session kept on disk, which userContextFromSession opens again.
 */
open class StoredSession: UniffiObject
 {

    constructor(pointer: Pointer) : super(pointer, CLONE, FREE)

    // Leaves the pointer null, so the cleaner frees nothing and any getter fails at pointer!! in
    // uniffiClonePointer.
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) : super(null, CLONE, FREE)

    fun `email`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_email(it, _status)
            }
        }
        )
    }

    fun `name`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_name(it, _status)
            }
        }
        )
    }

    fun `sessionId`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_session_id(it, _status)
            }
        }
        )
    }

    fun `userId`(): kotlin.String {
        return FfiConverterString.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_storedsession_user_id(it, _status)
            }
        }
        )
    }

    // CLONE runs once for every getter call, while FREE runs only from the cleaner's single
    // clean-up action.
    private companion object {
        val CLONE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_storedsession(ptr, status) }
        val FREE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_storedsession(ptr, status) }
    }
}
