/*
 * Lets the native side tell Kotlin MailboxBackgroundResult implementations that background work
 * has finished. Each implementation is reached through a Long handle in
 * FfiConverterTypeMailboxBackgroundResult.handleMap. register() gives the native library the
 * vtable, onBackgroundResult resolves the handle and calls the object's method, and uniffiFree
 * removes the handle when the native side drops it.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceMailboxBackgroundResultMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a MailboxBackgroundResult, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("onBackgroundResult", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceMailboxBackgroundResult(
    @JvmField internal var `onBackgroundResult`: UniffiCallbackInterfaceMailboxBackgroundResultMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceMailboxBackgroundResult {
    internal object `onBackgroundResult`: UniffiCallbackInterfaceMailboxBackgroundResultMethod0 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // Looking up a handle that was never inserted, or was already freed, throws
            // InternalException.
            val uniffiObj = FfiConverterTypeMailboxBackgroundResult.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`onBackgroundResult`() }
            // The method returns Unit, so uniffiOutReturn is left unwritten.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeMailboxBackgroundResult.handleMap.remove(handle)
        }
    }

    /**
     * Held in a field so the JNA structure and the two callback objects it points to stay
     * reachable while native code may call them.
     */
    internal var vtable = UniffiVTableCallbackInterfaceMailboxBackgroundResult(`onBackgroundResult`, uniffiFree)

    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxbackgroundresult(vtable)
    }
}
