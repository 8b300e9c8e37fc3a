/*
 * Serializes the MailUserSessionInitializationStage enum as a 4-byte int that holds the constant's
 * ordinal plus one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMailUserSessionInitializationStage: FfiConverterRustBuffer<MailUserSessionInitializationStage> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 turns the wire value back into an array index, so 1 selects the first
        // constant, while 0 or any value past the last constant leads to the RuntimeException
        // below.
        MailUserSessionInitializationStage.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MailUserSessionInitializationStage) = 4UL

    override fun write(value: MailUserSessionInitializationStage, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
