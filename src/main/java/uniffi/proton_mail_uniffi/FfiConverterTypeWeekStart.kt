/*
 * Encodes WeekStart as a four-byte integer holding its ordinal plus one, and decodes by
 * subtracting one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWeekStart: FfiConverterRustBuffer<WeekStart> {
    override fun read(buf: ByteBuffer): WeekStart {
        return try {
            // A stored 0, a negative, or anything past the last constant becomes a
            // RuntimeException.
            WeekStart.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: WeekStart) = 4UL

    override fun write(value: WeekStart, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
