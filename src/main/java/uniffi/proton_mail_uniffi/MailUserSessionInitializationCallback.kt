/*
 * Receives initialization progress, one stage per call to `onStage`.
 */
package uniffi.proton_mail_uniffi

interface MailUserSessionInitializationCallback {
    
    fun `onStage`(`stage`: MailUserSessionInitializationStage)
    
    
    companion object
}
