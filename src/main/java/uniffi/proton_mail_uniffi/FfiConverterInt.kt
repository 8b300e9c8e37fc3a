/*
 * Passes Int values unchanged across the foreign-function boundary, and reads or writes them as
 * four bytes in a ByteBuffer.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int {
        return value
    }

    override fun read(buf: ByteBuffer): Int {
        return buf.getInt()
    }

    override fun lower(value: Int): Int {
        return value
    }

    /**
     * Four bytes, matching what putInt writes.
     */
    override fun allocationSize(value: Int) = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
