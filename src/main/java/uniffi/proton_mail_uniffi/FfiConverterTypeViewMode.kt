/*
 * Encodes ViewMode as a four-byte integer one higher than its ordinal, and decodes by subtracting
 * one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeViewMode: FfiConverterRustBuffer<ViewMode> {
    override fun read(buf: ByteBuffer): ViewMode {
        return try {
            // Out-of-range numbers, including 0, surface as a RuntimeException wrapping the index
            // error.
            ViewMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ViewMode) = 4UL

    override fun write(value: ViewMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
