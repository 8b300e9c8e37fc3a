/*
 * Encodes ViewLayout as a four-byte integer one higher than its ordinal, so the first constant
 * travels as 1.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeViewLayout: FfiConverterRustBuffer<ViewLayout> {
    override fun read(buf: ByteBuffer): ViewLayout {
        return try {
            // A stored 0 gives index -1 and fails here like any number above the constant count.
            ViewLayout.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ViewLayout) = 4UL

    override fun write(value: ViewLayout, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
