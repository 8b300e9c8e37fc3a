/*
 * Encodes a DateFormat as a four-byte Int holding its ordinal plus one, and decodes it by
 * subtracting one and indexing the enum's constants.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDateFormat: FfiConverterRustBuffer<DateFormat> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 3 yields values()[2], the third constant. A value of 0, or one above the
        // constant count, gives an out-of-range index.
        DateFormat.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DateFormat) = 4UL

    override fun write(value: DateFormat, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
