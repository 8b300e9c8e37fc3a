package uniffi.proton_mail_uniffi

import com.sun.jna.Callback

// Called by the native side when it drops its last reference to a callback implementation.
internal interface UniffiCallbackInterfaceFree : Callback {
    /**
     * handle is this implementation's key in its handle map. Removing it there lets the object be
     * collected.
     */
    fun callback(handle: Long)
}
