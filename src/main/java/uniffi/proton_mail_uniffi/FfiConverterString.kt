package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A String is passed on its own as a RustBuffer of its UTF-8 bytes, and written inside other
 * values as a 4-byte length followed by those bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // value.len counts UTF-8 bytes, not characters.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // Freed even when decoding fails, since lift takes ownership of the buffer.
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Malformed input is an error, not silently replaced.
    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // At most three bytes a UTF-16 unit.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // For "é€" that is 2 units, so the bound is 4 + 6 = 10; the actual size is 4 + 2 + 3 = 9.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the UTF-8 byte count, which can exceed value.length.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
