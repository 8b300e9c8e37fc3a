/*
 * Serializes TimeFormat as a four-byte integer, ordinal plus one. Example: ordinal 0 is written as
 * 1 and read back as index 0.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeTimeFormat : FfiConverterRustBuffer<TimeFormat> {
    override fun read(buf: ByteBuffer) = try {
        TimeFormat.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // A tag of 0 or above the constant count fails the index lookup and is rethrown here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimeFormat) = 4UL

    override fun write(value: TimeFormat, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
