/*
 * Lets the native side notify Kotlin NetworkStatusChanged implementations, which it refers to by
 * Long handles in FfiConverterTypeNetworkStatusChanged.handleMap. After register() has passed the
 * vtable to the native library, onNetworkStatusChanged resolves a handle and calls that object's
 * onNetworkStatusChanged(). uniffiFree removes the handle once the native side has dropped its
 * last reference.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceNetworkStatusChangedMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a NetworkStatusChanged, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("onNetworkStatusChanged", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceNetworkStatusChanged(
    @JvmField internal var `onNetworkStatusChanged`: UniffiCallbackInterfaceNetworkStatusChangedMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceNetworkStatusChanged {
    internal object `onNetworkStatusChanged`: UniffiCallbackInterfaceNetworkStatusChangedMethod0 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // A handle that is unknown or already removed makes get throw InternalException.
            val uniffiObj = FfiConverterTypeNetworkStatusChanged.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`onNetworkStatusChanged`() }
            // Nothing is returned, so the writer ignores its value and uniffiOutReturn is
            // untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeNetworkStatusChanged.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceNetworkStatusChanged(`onNetworkStatusChanged`, uniffiFree)

    /**
     * Passes the vtable, whose fields are laid out in the FieldOrder onNetworkStatusChanged then
     * uniffiFree, to the native library.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_networkstatuschanged(vtable)
    }
}
