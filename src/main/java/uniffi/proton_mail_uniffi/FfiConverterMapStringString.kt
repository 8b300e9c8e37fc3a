/*
 * Serializes a String-to-String map as a four-byte entry count followed by each key and then its
 * value, and reads that layout back in the same order. FfiConverterString handles every key and
 * value, and allocationSize must cover everything write puts into the buffer.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringString: FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> {
        val len = buf.getInt()
        // Each pair is read key first, then value, matching write; if a key repeats, the later
        // value replaces the earlier one.
        return buildMap<String, String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}
