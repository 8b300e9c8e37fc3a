/*
 * Converts MailSession objects to and from a native pointer. lower passes the result of
 * uniffiClonePointer, lift builds a new MailSession around a received pointer, and inside buffers
 * the address occupies a fixed 8 bytes.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMailSession: FfiConverter<MailSession, Pointer> {
    override fun lower(value: MailSession): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): MailSession {
        return MailSession(value)
    }

    override fun read(buf: ByteBuffer): MailSession {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MailSession) = 8UL

    override fun write(value: MailSession, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
