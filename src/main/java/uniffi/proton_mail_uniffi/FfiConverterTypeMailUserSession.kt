/*
 * Converts MailUserSession objects to and from a native pointer. lower passes the pointer from
 * uniffiClonePointer, lift wraps each incoming pointer in a new MailUserSession, and in serialized
 * form the address is a fixed 8-byte long.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMailUserSession: FfiConverter<MailUserSession, Pointer> {
    override fun lower(value: MailUserSession): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): MailUserSession {
        return MailUserSession(value)
    }

    override fun read(buf: ByteBuffer): MailUserSession {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MailUserSession) = 8UL

    override fun write(value: MailUserSession, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
