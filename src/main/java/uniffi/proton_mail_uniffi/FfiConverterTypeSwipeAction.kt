/*
 * Writes SwipeAction as a four-byte integer equal to ordinal plus one; read reverses this by
 * subtracting one before indexing values().
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSwipeAction : FfiConverterRustBuffer<SwipeAction> {
    override fun read(buf: ByteBuffer) = try {
        SwipeAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Any tag outside 1 to the constant count raises this error.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SwipeAction) = 4UL

    override fun write(value: SwipeAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
