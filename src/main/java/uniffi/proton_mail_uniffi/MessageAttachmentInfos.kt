/*
 * Wraps a map from string keys to MessageAttachmentInfo count pairs.
 */
package uniffi.proton_mail_uniffi

data class MessageAttachmentInfos(
        var `value`: Map<String, MessageAttachmentInfo>
) {
    companion object
}
