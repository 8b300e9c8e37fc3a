package uniffi.proton_mail_uniffi

/**
 * Told when the network goes online or offline; isNetworkConnected() gives the new state.
 */
interface NetworkStatusChanged {

    /**
     * Reached from native code through uniffiCallbackInterfaceNetworkStatusChanged, which finds
     * this object by its handle.
     */
    fun `onNetworkStatusChanged`()

    companion object
}
