/*
 * Carries a Sidebar across the native boundary as a pointer. lower and lift convert between the
 * object and a Pointer, while write and read store that pointer as an eight-byte long.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSidebar : FfiConverter<Sidebar, Pointer> {
    override fun lower(value: Sidebar): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Sidebar {
        return Sidebar(value)
    }

    override fun read(buf: ByteBuffer): Sidebar {
        // Rebuilds the Pointer from the raw address that write stored.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Sidebar) = 8UL

    override fun write(value: Sidebar, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
