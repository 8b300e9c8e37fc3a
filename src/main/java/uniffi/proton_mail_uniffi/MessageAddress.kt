/*
 * Mutable record of one message address, with its name, an optional bimiSelector and three boolean
 * flags.
 */
package uniffi.proton_mail_uniffi

data class MessageAddress (
    var `address`: kotlin.String
    , var `bimiSelector`: kotlin.String?
    , var `displaySenderImage`: kotlin.Boolean
    , var `isProton`: kotlin.Boolean
    , var `isSimpleLogin`: kotlin.Boolean
    , var `name`: kotlin.String
) {
    companion object
}
