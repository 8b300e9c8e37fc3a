/*
 * Connects native calls to Kotlin MailUserSessionInitializationCallback implementations kept under
 * Long handles in FfiConverterTypeMailUserSessionInitializationCallback.handleMap. Once register()
 * has passed the vtable to the native library, onStage receives a handle and a serialized stage.
 * It lifts the stage into a MailUserSessionInitializationStage and calls the object's onStage with
 * it, and uniffiFree removes the handle.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceMailUserSessionInitializationCallbackMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `stage`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a MailUserSessionInitializationCallback, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("onStage", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceMailUserSessionInitializationCallback(
    @JvmField internal var `onStage`: UniffiCallbackInterfaceMailUserSessionInitializationCallbackMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceMailUserSessionInitializationCallback {
    internal object `onStage`: UniffiCallbackInterfaceMailUserSessionInitializationCallbackMethod0 {
        override fun callback(`uniffiHandle`: Long, `stage`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // An unknown handle throws InternalException here, before uniffiTraitInterfaceCall is
            // reached.
            val uniffiObj = FfiConverterTypeMailUserSessionInitializationCallback.handleMap.get(uniffiHandle)
            // The stage is lifted inside makeCall, so a failure to lift it is raised within the
            // call handed to uniffiTraitInterfaceCall rather than before it.
            val makeCall = { -> uniffiObj.`onStage`(FfiConverterTypeMailUserSessionInitializationStage.lift(`stage`)) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    /**
     * Once the handle is removed, a late onStage with it fails at get.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeMailUserSessionInitializationCallback.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceMailUserSessionInitializationCallback(`onStage`, uniffiFree)

    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailusersessioninitializationcallback(vtable)
    }
}
