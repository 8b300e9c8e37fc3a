/*
 * Stores ShowMoved as a four-byte value equal to ordinal plus one; read subtracts one to get back
 * the array index.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeShowMoved : FfiConverterRustBuffer<ShowMoved> {
    override fun read(buf: ByteBuffer) = try {
        ShowMoved.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // For example, a zero tag becomes index -1, so the lookup throws and is rethrown here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ShowMoved) = 4UL

    override fun write(value: ShowMoved, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
