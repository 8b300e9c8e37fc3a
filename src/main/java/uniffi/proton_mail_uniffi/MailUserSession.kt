/*
 * Wraps a native per-user session and forwards each MailUserSessionInterface method to the
 * generated library through callWithPointer. There are two kinds of call. executePendingAction and
 * executePendingActions block and report failures through uniffiRustCallWithError. The suspend
 * methods start a native future and give uniffiRustCallAsync the poll, complete and free functions
 * for its result kind, either void or RustBuffer, together with a lift step and
 * MailSessionException.ErrorHandler. Arguments are lowered before the future exists, and results
 * are lifted only after it completes. The companion's CLONE and FREE link UniffiObject to this
 * type's native clone and free functions.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer

/**
 * The context of one logged-in user within a MailSession.
 */
open class MailUserSession: UniffiObject, MailUserSessionInterface
 {

    // FfiConverterTypeMailUserSession.lift calls this constructor for each pointer coming back
    // from native code, for example the one returned by LoginFlow.toUserContext.
    constructor(pointer: Pointer) : super(pointer, CLONE, FREE)

    // The NoPointer argument only picks this overload, and null is passed up in place of a
    // pointer.
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) : super(null, CLONE, FREE)

    // The result comes from a RustBuffer future, so the rust_buffer poll, complete and free
    // functions are used together. The lift step then turns the completed buffer into a
    // List<Label> with FfiConverterSequenceTypeLabel, and an error status becomes a
    // MailSessionException.
    @Throws(MailSessionException::class)
    override suspend fun `applicableLabels`(): List<Label>
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_applicable_labels(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeLabel.lift(it) },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // This call blocks and returns no lifted value, and an error status is turned into a
    // MailSessionException by the ErrorHandler before the method returns.
    @Throws(MailSessionException::class)
    override fun `executePendingAction`() =
        callWithPointer {
            uniffiRustCallWithError(MailSessionException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_action(it, _status)
            }
        }

    // It has the same blocking shape and error path as executePendingAction and differs only in
    // the native function it calls.
    @Throws(MailSessionException::class)
    override fun `executePendingActions`() =
        callWithPointer {
            uniffiRustCallWithError(MailSessionException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_actions(it, _status)
            }
        }

    // The completed RustBuffer holds UTF-8 bytes, which FfiConverterString.lift copies into a
    // String before it frees the buffer, so nothing after the lift step may use that buffer.
    @Throws(MailSessionException::class)
    override suspend fun `fork`(): kotlin.String
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_fork(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterString.lift(it) },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // Each argument is lowered by its own converter before the future starts. Optionals such as
    // bimiSelector, size, mode and format become RustBuffers that begin with a presence byte, so a
    // null sends a 1-byte buffer, and size = 64u sends 5 bytes, the tag 1 followed by 64.
    // displaySenderImage becomes the byte 1 or 0. The image comes back in a RustBuffer that
    // FfiConverterByteArray reads as a 4-byte length plus the bytes, and no bytes may be left
    // over.
    @Throws(MailSessionException::class)
    override suspend fun `imageForSender`(`mailSettings`: MailSettings, `address`: kotlin.String, `bimiSelector`: kotlin.String?, `displaySenderImage`: kotlin.Boolean, `size`: kotlin.UInt?, `mode`: kotlin.String?, `format`: kotlin.String?): kotlin.ByteArray
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_image_for_sender(
                    it,
                    FfiConverterTypeMailSettings.lower(`mailSettings`),
                    FfiConverterString.lower(`address`),
                    FfiConverterOptionalString.lower(`bimiSelector`),
                    FfiConverterBoolean.lower(`displaySenderImage`),
                    FfiConverterOptionalUInt.lower(`size`),
                    FfiConverterOptionalString.lower(`mode`),
                    FfiConverterOptionalString.lower(`format`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterByteArray.lift(it) },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // The callback is lowered by FfiConverterTypeMailUserSessionInitializationCallback and sent
    // with the call. The future carries no result, so completion yields Unit, and a failure comes
    // back as MailSessionException.
    @Throws(MailSessionException::class)
    override suspend fun `initialize`(`cb`: MailUserSessionInitializationCallback)
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_initialize(
                    it,
                    FfiConverterTypeMailUserSessionInitializationCallback.lower(`cb`),
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // This void future takes no arguments beyond the session pointer, and its lift step returns
    // Unit once it completes; nothing here releases this object's own pointer.
    @Throws(MailSessionException::class)
    override suspend fun `logout`()
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_logout(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // It uses the same RustBuffer future and List<Label> lifting as applicableLabels, differing
    // only in the native function that starts the future.
    @Throws(MailSessionException::class)
    override suspend fun `movableFolders`(): List<Label>
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_movable_folders(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeLabel.lift(it) },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // This void future returns only Unit on success, so nothing about the events it handles
    // reaches the caller through this method.
    @Throws(MailSessionException::class)
    override suspend fun `pollEvents`()
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_poll_events(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // The completed RustBuffer is turned into a User by FfiConverterTypeUser.lift, and failures
    // are mapped by MailSessionException.ErrorHandler.
    @Throws(MailSessionException::class)
    override suspend fun `user`(): User
        =
        callWithPointer {
            uniffiRustCallAsync(
                UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_mailusersession_user(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeUser.lift(it) },
                // Error FFI converter
                MailSessionException.ErrorHandler,
            )
        }

    // Both constructors pass these to UniffiObject, the NoPointer one included, and each forwards
    // the pointer and a status object to the native mailusersession clone or free function.
    private companion object {
        val CLONE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_clone_mailusersession(ptr, status) }
        val FREE = { ptr: Pointer, status: UniffiRustCallStatus -> UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_free_mailusersession(ptr, status) }
    }
}
