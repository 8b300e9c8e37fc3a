package uniffi.proton_mail_uniffi

/**
 * What a swipe on a message does.
 */
enum class SwipeAction {

    NONE,
    TRASH,
    SPAM,
    STAR,
    ARCHIVE,
    MARK_AS_READ,
    LABEL_AS,
    MOVE_TO
    ;
    /**
     * The empty companion gives extension functions somewhere to attach.
     */
    companion object
}
