/*
 * Holds three mutable toolbar settings, one each for conversation, list and message views.
 */
package uniffi.proton_mail_uniffi

data class MobileSettings (
    var conversationToolbar: MobileSetting, 
    var listToolbar: MobileSetting, 
    var messageToolbar: MobileSetting
) {
    
    companion object
}
