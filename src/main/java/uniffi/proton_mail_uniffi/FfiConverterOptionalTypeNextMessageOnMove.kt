/*
 * Maps a nullable NextMessageOnMove to and from the buffer as a presence byte, followed by the
 * inner converter's bytes only for a non-null value.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNextMessageOnMove: FfiConverterRustBuffer<NextMessageOnMove?> {
    override fun read(buf: ByteBuffer): NextMessageOnMove? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNextMessageOnMove.read(buf)
    }

    override fun allocationSize(value: NextMessageOnMove?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: a value the inner converter sizes at n bytes needs n + 1, the extra byte
            // being the tag; null needs just 1.
            return 1UL + FfiConverterTypeNextMessageOnMove.allocationSize(value)
        }
    }

    override fun write(value: NextMessageOnMove?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNextMessageOnMove.write(value, buf)
        }
    }
}
