package uniffi.proton_mail_uniffi

/**
 * A conversation's messages as they are now, and the handle that keeps its live query running.
 */
data class WatchedConversation (
    var `messages`: List<Message>,
    var `handle`: WatchHandle
) {
    /**
     * Once this becomes unreachable, the cleaner may free handle's native object.
     */
    companion object
}
