package uniffi.proton_mail_uniffi

/**
 * The first day of the week.
 */
enum class WeekStart {

    DEFAULT,
    MONDAY,
    SATURDAY,
    SUNDAY
    ;
    /**
     * The empty companion gives extension functions somewhere to attach.
     */
    companion object
}
