/*
 * Lets the native side use a Kotlin OsKeyChain as its key store. The native side names an
 * implementation by a Long handle in FfiConverterTypeOSKeyChain.handleMap. store, delete and get
 * each look that handle up and run the matching method through uniffiTraitInterfaceCall, and
 * uniffiFree removes the handle. store lifts its key argument into a String first, and get is the
 * only method that sends a value back, through its RustBuffer out-parameter.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceOsKeyChainMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `key`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceOsKeyChainMethod1 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * Unlike Method0 and Method1, the out-parameter is a RustBuffer structure, since get returns data.
 */
internal interface UniffiCallbackInterfaceOsKeyChainMethod2 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions through which the native side calls a OsKeyChain, kept by the native side
 * once registered.
 */
@Structure.FieldOrder("store", "delete", "get", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceOsKeyChain(
    @JvmField internal var `store`: UniffiCallbackInterfaceOsKeyChainMethod0? = null,
    @JvmField internal var `delete`: UniffiCallbackInterfaceOsKeyChainMethod1? = null,
    @JvmField internal var `get`: UniffiCallbackInterfaceOsKeyChainMethod2? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

internal object uniffiCallbackInterfaceOSKeyChain {
    internal object `store`: UniffiCallbackInterfaceOsKeyChainMethod0 {
        override fun callback(`uniffiHandle`: Long, `key`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // An unknown or already freed handle throws InternalException before any key is
            // lifted.
            val uniffiObj = FfiConverterTypeOSKeyChain.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`store`(FfiConverterString.lift(`key`)) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object `delete`: UniffiCallbackInterfaceOsKeyChainMethod1 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeOSKeyChain.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`delete`() }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object `get`: UniffiCallbackInterfaceOsKeyChainMethod2 {
        override fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeOSKeyChain.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`get`() }
            // The optional string is lowered into a buffer, and setValue copies its capacity, len
            // and data into the native side's out-parameter, so the native side reads the result
            // from that buffer. A null result goes through the same lowering, so the out-parameter
            // is written whether or not a key is stored.
            val writeReturn = { value: kotlin.String? -> uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value)) }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After removal, a later store, delete or get with this handle fails at handleMap.get.
            FfiConverterTypeOSKeyChain.handleMap.remove(handle)
        }
    }

    /**
     * The argument order must match the FieldOrder store, delete, get, uniffiFree, because JNA
     * lays the struct out in that order for the native side.
     */
    internal var vtable = UniffiVTableCallbackInterfaceOsKeyChain(`store`, `delete`, `get`, uniffiFree)

    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_oskeychain(vtable)
    }
}
