/*
 * Converts Mailbox objects to and from a native pointer. lower uses uniffiClonePointer, lift wraps
 * a pointer in a new Mailbox, and buffers store the address as 8 bytes.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMailbox: FfiConverter<Mailbox, Pointer> {
    override fun lower(value: Mailbox): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Mailbox {
        return Mailbox(value)
    }

    override fun read(buf: ByteBuffer): Mailbox {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Mailbox) = 8UL

    override fun write(value: Mailbox, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
