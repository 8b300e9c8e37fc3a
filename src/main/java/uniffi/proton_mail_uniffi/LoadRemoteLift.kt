/*
 * Lifts the completed RustBuffer with the optional Conversation converter, giving either a
 * Conversation or null to the caller.
 */
package uniffi.proton_mail_uniffi

import kotlin.jvm.functions.Function1

private object LoadRemoteLift: Function1<RustBuffer.ByValue, uniffi.proton_mail_uniffi.Conversation?> {
    override fun invoke(it: RustBuffer.ByValue): uniffi.proton_mail_uniffi.Conversation? {
        return FfiConverterOptionalTypeConversation.lift(it)
    }
}
