package uniffi.proton_mail_uniffi

/**
 * Errors lifted from Rust sidebar calls, each variant carrying only a message.
 */
sealed class SidebarException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class RemoteLabelNotFound(message: String) : SidebarException(message)
        class SettingsNotFound(message: String) : SidebarException(message)
        class Mailbox(message: String) : SidebarException(message)
        class Stash(message: String) : SidebarException(message)

    /**
     * Lets failed Rust calls rebuild the matching SidebarException from the error buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SidebarException> {
        override fun lift(error_buf: RustBuffer.ByValue): SidebarException = FfiConverterTypeSidebarError.lift(error_buf)
    }
}
