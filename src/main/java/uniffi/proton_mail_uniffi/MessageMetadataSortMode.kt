/*
 * Names three sort keys (time, size and id) that carry no extra data.
 */
package uniffi.proton_mail_uniffi

enum class MessageMetadataSortMode() {
    TIME,
    SIZE,
    ID;

    companion object
}
