/*
 * Encodes a List<Int> as a four-byte element count followed by each element's FfiConverterInt
 * encoding in order, and read rebuilds the list from that count.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceInt: FfiConverterRustBuffer<List<Int>> {
    override fun read(buf: ByteBuffer): List<Int> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException.
        return List<Int>(len) {
            FfiConverterInt.read(buf)
        }
    }

    override fun allocationSize(value: List<Int>): ULong {
        // An empty list still takes these four bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterInt.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Int>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterInt.write(it, buf)
        }
    }
}
