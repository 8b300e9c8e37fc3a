/*
 * Turns a RustBuffer into WatchedConversation by delegating to
 * FfiConverterTypeWatchedConversation.lift.
 */
package uniffi.proton_mail_uniffi

internal object WatchLiftConversation: (RustBuffer.ByValue) -> WatchedConversation {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeWatchedConversation.lift(it)
}
