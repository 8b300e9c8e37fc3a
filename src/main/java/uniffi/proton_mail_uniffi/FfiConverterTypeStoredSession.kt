/*
 * Converts StoredSession objects to and from a native pointer. lower passes uniffiClonePointer's
 * result, lift wraps a pointer in a new StoredSession, and list serialization writes each one as 8
 * bytes.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeStoredSession: FfiConverter<StoredSession, Pointer> {
    override fun lower(value: StoredSession): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): StoredSession {
        return StoredSession(value)
    }

    override fun read(buf: ByteBuffer): StoredSession {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StoredSession) = 8UL

    override fun write(value: StoredSession, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
