/*
 * Encodes a list of FidoKey as an Int count followed by each key, and decodes them back in the
 * same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFidoKey: FfiConverterRustBuffer<List<FidoKey>> {
    override fun read(buf: ByteBuffer): List<FidoKey> {
        val len = buf.getInt()
        // Keys are read one after another from the shared buffer, so each key's decoding starts
        // where the previous one stopped.
        return List<FidoKey>(len) {
            FfiConverterTypeFidoKey.read(buf)
        }
    }

    override fun allocationSize(value: List<FidoKey>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFidoKey.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FidoKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFidoKey.write(it, buf)
        }
    }
}
