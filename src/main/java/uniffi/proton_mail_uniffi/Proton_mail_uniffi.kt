/*
 * Connects Kotlin callers to a native library loaded through JNA. Each exported function lowers
 * its Kotlin arguments with FfiConverter objects, calls the matching symbol on UniffiLib.INSTANCE
 * and lifts the result back into a Kotlin type. Synchronous calls go through uniffiRustCall, which
 * gives the native function a fresh call status and turns any non-success status into an exception
 * once the call returns. Async calls start a native future and pass its handle to
 * uniffiRustCallAsync. That function suspends the coroutine on each poll, keeping the continuation
 * in the shared uniffiContinuationHandleMap, then completes, lifts and frees the future. The
 * contract-version and checksum checks throw a RuntimeException whenever a value reported by the
 * loaded library differs from a constant fixed here.
 */
package uniffi.proton_mail_uniffi

import android.annotation.SuppressLint
import android.os.Build

import com.sun.jna.Library
import com.sun.jna.Native

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Codes stored in a call status. The trait-call helpers below write UNIFFI_CALL_ERROR for an
 * expected error type and UNIFFI_CALL_UNEXPECTED_ERROR for any other exception, and leave the
 * status untouched on success.
 */
const val UNIFFI_CALL_SUCCESS = 0.toByte()
const val UNIFFI_CALL_ERROR = 1.toByte()
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Byte values a suspended poll resumes with. uniffiRustCallAsync leaves its poll loop only on
 * UNIFFI_RUST_FUTURE_POLL_READY, so MAYBE_READY, or any other byte, leads to another poll of the
 * same future.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

// Helper for verifying the results of a FFI call.
//
// The callback receives a fresh call status, and once it returns the status is checked:
// an error is lifted with `errorHandler` and thrown, otherwise the callback's value is returned.
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // A new status is made for every call, so an error left over from an earlier call can never be
    // seen here; every caller in this file passes it to the native function as the last argument.
    val callStatus = UniffiRustCallStatus()
    // The value is produced before the status is examined, so when the call failed that value is
    // discarded and never reaches the caller.
    val returnValue = callback(callStatus)
    // Throws unless the status reports success, which means the return below only runs for a
    // successful call.
    uniffiCheckCallStatus(errorHandler, callStatus)
    return returnValue
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // The cases are tested in order: success, then expected error, then panic; a code that matches
    // none of them falls through to the final branch.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // For an expected error, the handler decodes error_buf into the typed exception E, which
        // is thrown to the caller as it is.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a RustBuffer
        // with the message.  But if that code panics, then it just sends back
        // an empty buffer.
        if (status.error_buf.len > 0) {
            // A non-empty buffer carries the panic message, decoded as a string and wrapped in
            // InternalException.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            // An empty buffer means no message could be built on the native side, so a fixed text
            // is used instead.
            throw InternalException("Rust panic")
        }
    } else {
        // The raw code is kept in the message; for example, a status with code 7 yields "Unknown
        // rust call status: 7".
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(
    callback: (UniffiRustCallStatus) -> U,
): U {
    // Used by functions that declare no error type. Panics and unknown codes still become
    // InternalException through uniffiCheckCallStatus.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Runs a foreign trait method for Rust; any exception is reported as an unexpected error.
inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // Here the direction is reversed: Kotlin runs the method and reports the outcome to the native
    // caller through callStatus instead of letting an exception cross the boundary.
    try {
        // writeReturn only runs when makeCall returns normally; an exception from either one lands
        // in the catch below.
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Only Exception is caught, so other Throwables, such as Errors, propagate out of this
        // function.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // The exception's toString text, class name plus message, is the only detail passed back
        // in the error buffer.
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

// Like uniffiTraitInterfaceCall, but exceptions of type `ErrorType` are lowered
// with `lowerError` and reported as regular call errors.
inline fun <ReturnType, reified ErrorType : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> ReturnType,
    writeReturn: (ReturnType) -> Unit,
    lowerError: (ErrorType) -> RustBuffer.ByValue,
) {
    // Same flow as uniffiTraitInterfaceCall; only the classification of a caught exception
    // differs.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Because ErrorType is reified, this runtime type check works on the generic parameter; a
        // matching exception is treated as an expected, typed error.
        if (e is ErrorType) {
            callStatus.code = UNIFFI_CALL_ERROR
            // The buffer returned by lowerError becomes the status's error buffer, paired with the
            // expected-error code.
            callStatus.error_buf = lowerError(e)
        } else {
            // Any other exception is reported exactly as uniffiTraitInterfaceCall reports it:
            // unexpected-error code plus its string form.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

// The library name can be overridden through a system property.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The property key embeds the component name; for a componentName of "x", the key read is
    // "uniffi.component.x.libraryOverride".
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        // Any non-null value, even an empty one, replaces the default name unchanged.
        return libOverride
    }
    // The fixed default name is handed to JNA, which maps it to a platform library file.
    return "proton_mail_uniffi"
}

/**
 * The reified Lib type supplies the Class object JNA needs to bind the library's symbols to the
 * interface methods.
 */
private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    // Native.load throws UnsatisfiedLinkError when no library with the resolved name can be found.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Compares the contract number these bindings expect with the number the loaded library reports.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // The expected value must equal the library's reported contract version exactly; any
    // difference throws below.
    val bindings_contract_version = 26
    val scaffolding_contract_version = lib.ffi_proton_mail_uniffi_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Each checksum the library returns must equal the Short constant beside it. The first mismatch
 * throws, and the checks after it are skipped. Values are compared as Short, so some constants are
 * written as negative numbers.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // The checks are grouped by symbol prefix: the func_ entries come first, then method_ entries,
    // then constructor_ entries, and last the callback-interface methods.
    if (lib.uniffi_proton_mail_uniffi_checksum_func_apply_label() != 25969.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_address() != (-27748).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_addresses() != 27248.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_name_and_email() != (-21908).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_body() != (-18999).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_delete() != (-14946).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_load() != (-26007).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_load_remote() != (-20957).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_mark_as_read() != 20081.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_mark_as_unread() != 18427.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_relocate() != (-31109).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_remove_label() != (-25816).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_rust_log_debug() != 14152.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_rust_log_error() != 21185.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_rust_log_info() != (-15117).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_rust_log_trace() != (-1915).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_rust_log_warn() != 24140.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_search_for_conversations() != 3070.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_search_for_messages() != 24753.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_star() != (-10235).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_unstar() != (-7289).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_watch() != 4881.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_watch_folder_labels() != 14662.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_watch_standard_labels() != (-23411).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_func_watch_system_labels() != (-4036).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Object method checksums start here, grouped by object name in the symbol.
    if (lib.uniffi_proton_mail_uniffi_checksum_method_loginflow_is_awaiting_2fa() != (-1124).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_loginflow_is_logged_in() != (-3688).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_loginflow_login() != (-17996).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_loginflow_submit_totp() != 14120.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_loginflow_to_user_context() != (-8412).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_delete_session() != 7458.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_is_network_connected() != (-23344).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_new_login_flow() != 14558.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_set_network_connected() != (-18082).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_stored_sessions() != 14775.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsession_user_context_from_session() != 18319.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_applicable_labels() != (-23597).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_action() != 16413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_actions() != 25804.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_fork() != (-15377).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_image_for_sender() != (-12909).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_initialize() != (-23882).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_logout() != (-3322).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_movable_folders() != (-19348).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_poll_events() != 9014.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersession_user() != (-18165).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_label_id() != 4843.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_load_attachment_to_buffer() != 32401.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_view_mode() != (-5290).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_sidebar_collapse_folder() != 32356.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_folders() != (-29585).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_labels() != (-5580).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_sidebar_expand_folder() != (-29983).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_sidebar_system_labels() != 14502.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_error_info() != 6062.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_creation_time() != (-16992).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_key_id() != 2265.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_verification_result() != (-12560).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_storedsession_email() != (-14522).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_storedsession_name() != (-23616).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_storedsession_session_id() != 11927.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_storedsession_user_id() != 21275.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_watchhandle_disconnect() != (-7566).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Constructor checksums start here; they are checked in the same way as the functions and
    // methods.
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_mailsession_create() != 30767.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_inbox() != 27257.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_new() != 23502.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_local_id() != (-31099).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_remote_id() != (-24966).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_constructor_sidebar_new() != 6183.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The remaining checks cover methods of the callback interfaces that Kotlin implements for the
    // native side.
    if (lib.uniffi_proton_mail_uniffi_checksum_method_livequerycallback_on_update() != (-25740).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailsettingsupdated_on_updated() != (-9956).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailusersessioninitializationcallback_on_stage() != (-9683).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_mailboxbackgroundresult_on_background_result() != (-12524).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_networkstatuschanged_on_network_status_changed() != (-3203).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_oskeychain_store() != (-27996).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_oskeychain_delete() != (-15091).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_proton_mail_uniffi_checksum_method_oskeychain_get() != (-20534).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Continuations waiting for a Rust future, keyed by the handle passed to the poll function
val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

const val IDX_CALLBACK_FREE = 0

const val UNIFFI_CALLBACK_SUCCESS = 0
const val UNIFFI_CALLBACK_ERROR = 1
const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

// Polls the Rust future until it is ready, then completes and lifts its result.
// The future is always freed, whether it completes or fails.
suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // try/finally makes freeFunc run exactly once, whether the loop, completion, lifting or a
    // coroutine cancellation throws.
    try {
        // do-while means the future is polled at least once, even if it could already be finished.
        do {
            // Each iteration stores a new continuation in the handle map and passes its handle to
            // pollFunc with the shared callback. The coroutine stays suspended until that
            // continuation is resumed with a poll byte. Cancelling the coroutine throws here and
            // goes straight to the finally block.
            val pollResult =
                suspendCancellableCoroutine<Byte> { continuation ->
                    pollFunc(
                        rustFuture,
                        uniffiRustFutureContinuationCallbackImpl,
                        uniffiContinuationHandleMap.insert(continuation),
                    )
                }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);
        // Completion uses the same status check as synchronous calls, so a failed future throws E
        // or InternalException. liftFunc then converts the raw result, for example a buffer into a
        // String for body.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status ->
                completeFunc(rustFuture, status)
            },
        )
    } finally {
        // Runs after either success or failure; the rustFuture handle must not be polled or
        // completed after this point.
        freeFunc(rustFuture)
    }
}

// Runs `block` and destroys the receiver afterwards, even if `block` throws.
inline fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        // The block's result becomes the value of the whole use expression.
        block(this)
    } finally {
        // A failing destroy is swallowed, so it never replaces the block's own result or the
        // exception it threw.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // failures while destroying are ignored
        }
    }

// Gets a cleaner suitable for the current Android version
@SuppressLint("NewApi")
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Android 14 (API 34, UPSIDE_DOWN_CAKE) and later use the platform-backed cleaner.
        AndroidSystemCleaner()
    } else {
        // Older API levels fall back to the JNA-based cleaner, which needs no newer platform API.
        UniffiJnaCleaner()
    }

/**
 * Async with no result: the session, label id and id list are lowered and the native future is
 * started. The void poll, complete and free trio is used, the lift only yields Unit, and a typed
 * failure surfaces as MailboxException.
 */
@Throws(MailboxException::class)
suspend fun applyLabel(
    session: MailSession,
    labelId: ULong,
    ids: List<ULong>,
) {
    // The argument list is evaluated first, so every argument is lowered before any polling
    // starts.
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_apply_label(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterULong.lower(labelId),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Synchronous call: the address is lowered, the native function runs on the calling thread, and
 * the result is lifted into AvatarInformation. With no declared error type, only a panic or an
 * unknown status throws.
 */
fun avatarInformationFromMessageAddress(address: MessageAddress): AvatarInformation {
    return FfiConverterTypeAvatarInformation.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_address(
                FfiConverterTypeMessageAddress.lower(address),
                _status,
            )
        },
    )
}

/**
 * Same path as the single-address variant, except the whole list is lowered as one sequence before
 * the call.
 */
fun avatarInformationFromMessageAddresses(addressList: List<MessageAddress>): AvatarInformation {
    return FfiConverterTypeAvatarInformation.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_addresses(
                FfiConverterSequenceTypeMessageAddress.lower(addressList),
                _status,
            )
        },
    )
}

/**
 * Both strings are lowered in parameter order, display name first, then email, and the result is
 * lifted into AvatarInformation.
 */
fun avatarInformationFromNameAndEmail(
    displayName: String,
    email: String,
): AvatarInformation {
    return FfiConverterTypeAvatarInformation.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_avatar_information_from_name_and_email(
                FfiConverterString.lower(displayName),
                FfiConverterString.lower(email),
                _status,
            )
        },
    )
}

/**
 * Async with a value: the rust_buffer poll, complete and free trio is used because the result
 * arrives as a buffer, which the lift decodes as a String. Typed failures become MailboxException.
 */
@Throws(MailboxException::class)
suspend fun body(
    mailbox: Mailbox,
    id: ULong,
): String {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_body(
            FfiConverterTypeMailbox.lower(mailbox),
            FfiConverterULong.lower(id),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterString.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * Lowers the mailbox and id list and runs a void future; it returns Unit on success and throws
 * MailboxException on a typed failure.
 */
@Throws(MailboxException::class)
suspend fun delete(
    mailbox: Mailbox,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_delete(
            FfiConverterTypeMailbox.lower(mailbox),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * The session and numeric id are lowered; the buffer result is lifted into a Conversation through
 * FfiConverterTypeConversation.
 */
@Throws(MailboxException::class)
suspend fun load(
    session: MailSession,
    id: ULong,
): Conversation {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_load(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterULong.lower(id),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeConversation.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * Identical to load except that the id is a RemoteId, lowered by its own converter instead of as a
 * ULong.
 */
@Throws(MailboxException::class)
suspend fun loadRemote(
    session: MailSession,
    id: RemoteId,
): Conversation {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_load_remote(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeRemoteId.lower(id),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeConversation.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * A void future over the lowered session and id list; an empty list is passed through unchanged,
 * and the native side decides its effect.
 */
@Throws(MailboxException::class)
suspend fun markAsRead(
    session: MailSession,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_mark_as_read(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Same shape as markAsRead but calls the mark_as_unread symbol; success returns Unit, and typed
 * errors come back as MailboxException.
 */
@Throws(MailboxException::class)
suspend fun markAsUnread(
    session: MailSession,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_mark_as_unread(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Takes a Mailbox rather than a session; lowers it with the label id and id list and runs a void
 * future.
 */
@Throws(MailboxException::class)
suspend fun relocate(
    mailbox: Mailbox,
    labelId: ULong,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_relocate(
            FfiConverterTypeMailbox.lower(mailbox),
            FfiConverterULong.lower(labelId),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Same arguments as applyLabel, a session, a label id and an id list, but calls the remove_label
 * symbol.
 */
@Throws(MailboxException::class)
suspend fun removeLabel(
    session: MailSession,
    labelId: ULong,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_remove_label(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterULong.lower(labelId),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Synchronous, with no result and no declared error type: the line is lowered as a string and
 * passed with a fresh status.
 */
fun rustLogDebug(line: String) {
    uniffiRustCall { _status ->
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_rust_log_debug(FfiConverterString.lower(line), _status)
    }
}

/**
 * Same path as rustLogDebug, but calls the rust_log_error symbol.
 */
fun rustLogError(line: String) {
    uniffiRustCall { _status ->
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_rust_log_error(FfiConverterString.lower(line), _status)
    }
}

/**
 * Same path as rustLogDebug, but calls the rust_log_info symbol.
 */
fun rustLogInfo(line: String) {
    uniffiRustCall { _status ->
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_rust_log_info(FfiConverterString.lower(line), _status)
    }
}

/**
 * Same path as rustLogDebug, but calls the rust_log_trace symbol.
 */
fun rustLogTrace(line: String) {
    uniffiRustCall { _status ->
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_rust_log_trace(FfiConverterString.lower(line), _status)
    }
}

/**
 * Same path as rustLogDebug, but calls the rust_log_warn symbol.
 */
fun rustLogWarn(line: String) {
    uniffiRustCall { _status ->
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_rust_log_warn(FfiConverterString.lower(line), _status)
    }
}

/**
 * Unlike the mailbox functions, typed failures here are lifted by
 * MailSessionException.ErrorHandler. The buffer result is decoded as a sequence, giving a List of
 * Conversation.
 */
@Throws(MailSessionException::class)
suspend fun searchForConversations(
    session: MailSession,
    options: ConversationSearchOptions,
): List<Conversation> {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_search_for_conversations(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeConversationSearchOptions.lower(options),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterSequenceTypeConversation.lift(it) },
        MailSessionException.ErrorHandler,
    )
}

/**
 * Mirrors searchForConversations with message options, lifting the buffer into a List of Message;
 * errors also use MailSessionException.
 */
@Throws(MailSessionException::class)
suspend fun searchForMessages(
    session: MailSession,
    options: MessageSearchOptions,
): List<Message> {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_search_for_messages(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeMessageSearchOptions.lower(options),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterSequenceTypeMessage.lift(it) },
        MailSessionException.ErrorHandler,
    )
}

/**
 * Void future over the session and id list; on success only Unit comes back, with no updated
 * state.
 */
@Throws(MailboxException::class)
suspend fun star(
    session: MailSession,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_star(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * Same shape as star, but calls the unstar symbol.
 */
@Throws(MailboxException::class)
suspend fun unstar(
    session: MailSession,
    ids: List<ULong>,
) {
    uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_unstar(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterSequenceULong.lower(ids),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_void(future) },
        { Unit },
        MailboxException.ErrorHandler,
    )
}

/**
 * The LiveQueryCallback is lowered together with the session and id when the future starts. The
 * poll lambda's callback parameter shadows that argument and only refers to the continuation
 * callback. The buffer result is lifted into a WatchedConversation.
 */
@Throws(MailboxException::class)
suspend fun watch(
    session: MailSession,
    id: ULong,
    callback: LiveQueryCallback,
): WatchedConversation {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_watch(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterULong.lower(id),
            FfiConverterTypeLiveQueryCallback.lower(callback),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeWatchedConversation.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * Lowers the session and the LiveQueryCallback, then lifts the buffer result into WatchedLabels;
 * the poll lambda's callback parameter again shadows the function argument.
 */
@Throws(MailboxException::class)
suspend fun watchFolderLabels(
    session: MailSession,
    callback: LiveQueryCallback,
): WatchedLabels {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_watch_folder_labels(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeLiveQueryCallback.lower(callback),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeWatchedLabels.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * Same path and result type as watchFolderLabels, but calls the watch_standard_labels symbol.
 */
@Throws(MailboxException::class)
suspend fun watchStandardLabels(
    session: MailSession,
    callback: LiveQueryCallback,
): WatchedLabels {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_watch_standard_labels(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeLiveQueryCallback.lower(callback),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeWatchedLabels.lift(it) },
        MailboxException.ErrorHandler,
    )
}

/**
 * Same path and result type as watchFolderLabels, but calls the watch_system_labels symbol.
 */
@Throws(MailboxException::class)
suspend fun watchSystemLabels(
    session: MailSession,
    callback: LiveQueryCallback,
): WatchedLabels {
    return uniffiRustCallAsync(
        UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_func_watch_system_labels(
            FfiConverterTypeMailSession.lower(session),
            FfiConverterTypeLiveQueryCallback.lower(callback),
        ),
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeWatchedLabels.lift(it) },
        MailboxException.ErrorHandler,
    )
}
