/*
 * Moves a List<LabelId> through the buffer as an element count, then the elements in order; write
 * must emit exactly what read consumes, so both walk the list front to back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLabelId: FfiConverterRustBuffer<List<LabelId>> {
    override fun read(buf: ByteBuffer): List<LabelId> {
        val len = buf.getInt()
        // A negative count read from the buffer makes List throw IllegalArgumentException.
        return List<LabelId>(len) {
            FfiConverterTypeLabelId.read(buf)
        }
    }

    override fun allocationSize(value: List<LabelId>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLabelId.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LabelId>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLabelId.write(it, buf)
        }
    }
}
