/*
 * Converts LoginFlow objects to and from their native pointer. Lowering hands over the pointer
 * from uniffiClonePointer, lifting wraps a received pointer in a new LoginFlow, and buffers carry
 * the pointer's address as 8 bytes.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeLoginFlow: FfiConverter<LoginFlow, Pointer> {
    override fun lower(value: LoginFlow): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): LoginFlow {
        return LoginFlow(value)
    }

    override fun read(buf: ByteBuffer): LoginFlow {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: LoginFlow) = 8UL

    override fun write(value: LoginFlow, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
