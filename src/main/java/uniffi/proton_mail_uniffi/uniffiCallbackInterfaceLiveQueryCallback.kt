/*
 * Lets the native side call Kotlin LiveQueryCallback implementations, which it names by Long
 * handles from FfiConverterTypeLiveQueryCallback.handleMap. register() passes the vtable to the
 * native library. After that, onUpdate looks a handle up and runs that object's onUpdate(), and
 * uniffiFree drops the handle once the native side lets go of it.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceLiveQueryCallbackMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a LiveQueryCallback, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("onUpdate", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceLiveQueryCallback(
    @JvmField internal var `onUpdate`: UniffiCallbackInterfaceLiveQueryCallbackMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceLiveQueryCallback {
    internal object `onUpdate`: UniffiCallbackInterfaceLiveQueryCallbackMethod0 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // An unknown or already freed handle makes get throw InternalException.
            val uniffiObj = FfiConverterTypeLiveQueryCallback.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`onUpdate`() }
            // onUpdate returns Unit, so nothing is written through uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLiveQueryCallback.handleMap.remove(handle)
        }
    }

    /**
     * Kept in a field so the structure and its callback objects stay reachable while native code
     * holds them.
     */
    internal var vtable = UniffiVTableCallbackInterfaceLiveQueryCallback(`onUpdate`, uniffiFree)

    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_livequerycallback(vtable)
    }
}
