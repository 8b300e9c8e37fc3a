/*
 * Encodes a List<Label> as a 4-byte count followed by each element, delegating every element to
 * FfiConverterTypeLabel, and decodes that same layout back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLabel: FfiConverterRustBuffer<List<Label>> {
    override fun read(buf: ByteBuffer): List<Label> {
        val len = buf.getInt()
        return List<Label>(len) {
            FfiConverterTypeLabel.read(buf)
        }
    }

    override fun allocationSize(value: List<Label>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLabel.allocationSize(it) }.sum()
        // Two labels of 10 bytes each give 4 + 20 = 24; an empty list gives 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Label>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLabel.write(it, buf)
        }
    }
}
