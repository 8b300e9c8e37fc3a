package uniffi.proton_mail_uniffi

/**
 * Labels as they are now, and the handle that keeps their live query running.
 */
data class WatchedLabels (
    var `labels`: List<Label>,
    var `handle`: WatchHandle
) {
    /**
     * Once this becomes unreachable, the cleaner may free handle's native object.
     */
    companion object
}
