/*
 * Converts ShowImages to a four-byte integer equal to its ordinal plus one, so the first constant
 * travels as 1, and maps it back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeShowImages : FfiConverterRustBuffer<ShowImages> {
    override fun read(buf: ByteBuffer) = try {
        ShowImages.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // A tag of 0, or one above the constant count, gives an out-of-range index and fails here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ShowImages) = 4UL

    override fun write(value: ShowImages, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
