package uniffi.proton_mail_uniffi

import com.sun.jna.Structure

/**
 * Filled in by every native call that takes one: code is UNIFFI_CALL_SUCCESS, UNIFFI_CALL_ERROR
 * (error_buf holds the serialized error) or UNIFFI_CALL_UNEXPECTED_ERROR (error_buf holds a
 * message, or is empty).
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * Field order and types must match the native struct. code is a single byte.
     */
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    /**
     * The receiver owns error_buf once it is set, and must free it after reading, as the null
     * handler does.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR
}

// Lifts the error buffer of a failed call into the declared exception type.
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E
}

// For calls with no declared error type: an error status can't be lifted into anything.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer.ByValue): InternalException {
        // Freed here because nothing reads it. Returning without freeing it would leak the buffer.
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

class InternalException(message: String) : kotlin.Exception(message)
