package uniffi.proton_mail_uniffi

/**
 * How times are shown.
 */
enum class TimeFormat {

    /**
     * A serialized tag of 0 is rejected when read, as ConvertersTest checks.
     */
    DEFAULT,
    H24,
    H12
    ;
    companion object
}
