package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native side. Values cross the boundary serialized into one, in
 * big-endian order, and the receiver frees it with RustBuffer.free once its bytes are read.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Field order and widths must match the native struct. capacity is the allocated size and len
     * is the number of bytes in use.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * Passes the struct itself rather than a pointer to it, as native functions that take or
     * return a RustBuffer by value expect.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    // Copies another buffer's fields into this one, as a callback does for its out-parameter.
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * This throws on a null data pointer, so callers can write into data without checking it,
         * even for a size of 0.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rustbuffer_free(buf, status)
        }
    }

    /**
     * Returns null when data is null. The ByteBuffer is a view over native memory, so it is only
     * valid until the buffer is freed.
     */
    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

/**
 * Bytes owned by Kotlin that the native side only reads during the call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
