/*
 * Gives four choices fixed UByte codes 0–3; AUTO_LOAD_BOTH's 3 equals 1 plus 2.
 */
package uniffi.proton_mail_uniffi

enum class ShowImages(val value: UByte) {
    DO_NOT_AUTO_LOAD(0u),
    AUTO_LOAD_REMOTE(1u),
    AUTO_LOAD_EMBEDDED(2u),
    AUTO_LOAD_BOTH(3u);

    companion object
}
