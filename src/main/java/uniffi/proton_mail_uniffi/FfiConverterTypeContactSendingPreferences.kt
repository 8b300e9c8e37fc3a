/*
 * Converts ContactSendingPreferences to and from a 4-byte integer, writing each constant's ordinal
 * plus one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeContactSendingPreferences: FfiConverterRustBuffer<ContactSendingPreferences> {
    override fun read(buf: ByteBuffer): ContactSendingPreferences {
        return try {
            // Subtracting one maps a stored 1 to the first constant, while 0, negatives or values
            // past the last constant throw.
            ContactSendingPreferences.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ContactSendingPreferences) = 4UL

    override fun write(value: ContactSendingPreferences, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
