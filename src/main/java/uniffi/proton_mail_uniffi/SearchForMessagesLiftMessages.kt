/*
 * Turns a completed future's RustBuffer.ByValue into a List<Message> by handing it to
 * FfiConverterSequenceTypeMessage.lift.
 */
package uniffi.proton_mail_uniffi

internal object SearchForMessagesLiftMessages: (RustBuffer.ByValue) -> List<Message> {
    override fun invoke(it: RustBuffer.ByValue): List<Message> {
        return FfiConverterSequenceTypeMessage.lift(it)
    }
}
