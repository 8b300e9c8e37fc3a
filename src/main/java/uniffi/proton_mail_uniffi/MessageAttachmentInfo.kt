/*
 * Pairs two unsigned counts, attachment and inline, in one mutable value.
 */
package uniffi.proton_mail_uniffi

data class MessageAttachmentInfo(
        var `attachment`: kotlin.UInt,
        var `inline`: kotlin.UInt
) {
    companion object
}
