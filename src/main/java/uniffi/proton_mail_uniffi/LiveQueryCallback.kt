package uniffi.proton_mail_uniffi

// Callback for LiveQuery changes.
public interface LiveQueryCallback {

    /**
     * Takes no arguments, so the changed data must be re-read by the receiver.
     */
    fun `onUpdate`()
  
    companion object
}
