/*
 * Uses the same layout as the String-to-String map converter, but
 * FfiConverterTypeMessageAttachmentInfo encodes each value while FfiConverterString encodes each
 * key. read, write and allocationSize must stay in step, because the reader consumes exactly the
 * count and pairs that the writer emitted.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringTypeMessageAttachmentInfo: FfiConverterRustBuffer<Map<String, MessageAttachmentInfo>> {
    override fun read(buf: ByteBuffer): Map<String, MessageAttachmentInfo> {
        val len = buf.getInt()
        return buildMap<String, MessageAttachmentInfo>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeMessageAttachmentInfo.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, MessageAttachmentInfo>): ULong {
        val spaceForMapSize = 4UL
        // The total is 4 plus the sum of each key's size and each value's size, so an empty map
        // needs exactly 4 bytes.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeMessageAttachmentInfo.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, MessageAttachmentInfo>, buf: ByteBuffer) {
        // The count comes from value.size, which tells read how many key/value pairs to consume.
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeMessageAttachmentInfo.write(v, buf)
        }
    }
}
