/*
 * Turns a completed future's RustBuffer.ByValue into a List<Conversation> by handing it to
 * FfiConverterSequenceTypeConversation.lift.
 */
package uniffi.proton_mail_uniffi

internal object SearchForConversationsLiftConversations: (RustBuffer.ByValue) -> List<Conversation> {
    override fun invoke(it: RustBuffer.ByValue): List<Conversation> {
        return FfiConverterSequenceTypeConversation.lift(it)
    }
}
