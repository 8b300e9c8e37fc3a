package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * One label of a user session, opened for reading.
 */
open class Mailbox: Disposable, AutoCloseable, MailboxInterface
 {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // 1 for the object's own reference, plus 1 for each call in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_mailbox(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_mailbox(pointer!!, status)
        }
    }

    override fun `labelId`(): ULong {
        return FfiConverterULong.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(it, _status)
            }
        }
        )
    }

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

    override fun `viewMode`(): ViewMode {
        return FfiConverterTypeViewMode.lift(
        callWithPointer {
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(it, _status)
            }
        }
        )
    }

    companion object {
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
