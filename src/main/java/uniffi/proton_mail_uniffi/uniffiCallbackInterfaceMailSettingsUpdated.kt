/*
 * Routes native calls to Kotlin MailSettingsUpdated implementations. The native side holds only a
 * Long handle from FfiConverterTypeMailSettingsUpdated.handleMap. onUpdated resolves that handle
 * and calls the object's onUpdated(). uniffiFree removes it when the native side releases its last
 * reference, and the handle is not issued again because the map's counter only grows.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceMailSettingsUpdatedMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a MailSettingsUpdated, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("onUpdated", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceMailSettingsUpdated(
    @JvmField internal var `onUpdated`: UniffiCallbackInterfaceMailSettingsUpdatedMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceMailSettingsUpdated {
    internal object `onUpdated`: UniffiCallbackInterfaceMailSettingsUpdatedMethod0 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // Throws InternalException if the handle is unknown or already removed.
            val uniffiObj = FfiConverterTypeMailSettingsUpdated.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`onUpdated`() }
            // No return value crosses back, so uniffiOutReturn stays untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeMailSettingsUpdated.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceMailSettingsUpdated(`onUpdated`, uniffiFree)

    /**
     * Hands over the vtable, whose fields are laid out in the FieldOrder onUpdated then
     * uniffiFree.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailsettingsupdated(vtable)
    }
}
