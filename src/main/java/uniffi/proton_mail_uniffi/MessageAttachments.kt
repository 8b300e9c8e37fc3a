/*
 * Wraps a list of MessageAttachment values as one mutable object.
 */
package uniffi.proton_mail_uniffi

data class MessageAttachments(
        var `value`: List<MessageAttachment>
) {
    companion object
}
