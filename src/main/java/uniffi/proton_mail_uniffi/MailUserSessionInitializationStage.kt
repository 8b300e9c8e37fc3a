/*
 * Steps of user session initialization, declared in order with FINISHED last.
 */
package uniffi.proton_mail_uniffi

enum class MailUserSessionInitializationStage {
    
    USER,
    MAIL_SETTINGS,
    ADDRESSES,
    EVENTS,
    LABELS,
    COUNTERS,
    FINISHED
    ;
    companion object
}
