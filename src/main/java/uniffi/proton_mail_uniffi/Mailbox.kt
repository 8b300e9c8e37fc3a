/*
 * Wraps a native mailbox for one label of a user session; instances come from the companion's
 * suspend factories or from lifting a pointer. Each factory lowers the MailUserSession with
 * FfiConverterTypeMailUserSession, which passes the pointer from uniffiClonePointer, along with a
 * label id. It then starts a native future whose result is a pointer and lifts the finished
 * pointer into a new Mailbox through FfiConverterTypeMailbox. Instance methods run through
 * callWithPointer: labelId and viewMode are blocking reads, while loadAttachmentToBuffer suspends
 * until a RustBuffer result is ready to lift.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer

/**
 * One label of a user session, opened for reading.
 */
open class Mailbox: UniffiObject, MailboxInterface
 {

    // FfiConverterTypeMailbox.lift calls this constructor, which includes each pointer returned by
    // the factory functions below.
    constructor(pointer: Pointer) : super(pointer, CLONE, FREE)

    // The NoPointer value only selects this overload and is never read.
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) : super(null, CLONE, FREE)

    // This blocking read reinterprets the native 64-bit result as a ULong, so values above
    // Long.MAX_VALUE come through unchanged.
    override fun `labelId`(): ULong {
        return FfiConverterULong.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(it, _status)
            }
        }
        )
    }

    // The id is lowered to a Long with the same bits. The whole attachment comes back in one
    // RustBuffer, which FfiConverterTypeDecryptedAttachment.lift turns into the result, and
    // failures are mapped by MailboxException.ErrorHandler.
    @Throws(MailboxException::class)
    override suspend fun `loadAttachmentToBuffer`(`localAttachmentId`: ULong): DecryptedAttachment
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer(
                    it,
                    FfiConverterULong.lower(`localAttachmentId`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeDecryptedAttachment.lift(it) },
                // Error FFI converter
                MailboxException.ErrorHandler,
            )
        }

    // This blocking call converts the native value with FfiConverterTypeViewMode.lift and, unlike
    // loadAttachmentToBuffer, passes no error handler.
    override fun `viewMode`(): ViewMode {
        return FfiConverterTypeViewMode.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(it, _status)
            }
        }
        )
    }

    // Unlike the companions of LoginFlow and MailUserSession, this one is public, so the factories
    // below can be called as Mailbox.inbox(...) and the like, while CLONE and FREE stay private.
    companion object {
        private val CLONE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_mailbox(ptr, status) }
        private val FREE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_mailbox(ptr, status) }
        /**
         * This factory takes only the session, and the poll_pointer, complete_pointer and
         * free_pointer functions match the pointer that the native constructor yields.
         */
        @Throws(MailboxException::class)
        suspend fun `inbox`(`ctx`: MailUserSession): Mailbox {
            return uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox(FfiConverterTypeMailUserSession.lower(`ctx`)),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                { FfiConverterTypeMailbox.lift(it) },
                MailboxException.ErrorHandler,
            )
        }

        /**
         * It works like inbox but also lowers an explicit label id from ULong to a Long with the
         * same bits.
         */
        @Throws(MailboxException::class)
        suspend fun `new`(`ctx`: MailUserSession, `labelId`: ULong): Mailbox {
            return uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_new(FfiConverterTypeMailUserSession.lower(`ctx`), FfiConverterULong.lower(`labelId`)),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                { FfiConverterTypeMailbox.lift(it) },
                MailboxException.ErrorHandler,
            )
        }

        /**
         * It takes the same arguments and follows the same flow as new, and only the native
         * constructor it starts is different.
         */
        @Throws(MailboxException::class)
        suspend fun `withLocalId`(`ctx`: MailUserSession, `labelId`: ULong): Mailbox {
            return uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id(FfiConverterTypeMailUserSession.lower(`ctx`), FfiConverterULong.lower(`labelId`)),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                { FfiConverterTypeMailbox.lift(it) },
                MailboxException.ErrorHandler,
            )
        }

        /**
         * Here the label is given as a RemoteId and lowered by FfiConverterTypeRemoteId, not as a
         * numeric ULong.
         */
        @Throws(MailboxException::class)
        suspend fun `withRemoteId`(`ctx`: MailUserSession, `labelId`: RemoteId): Mailbox {
            return uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id(FfiConverterTypeMailUserSession.lower(`ctx`), FfiConverterTypeRemoteId.lower(`labelId`)),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_pointer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_pointer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_pointer(future) },
                { FfiConverterTypeMailbox.lift(it) },
                MailboxException.ErrorHandler,
            )
        }
    }

}
