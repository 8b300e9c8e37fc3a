/*
 * Handles List<MessageAttachment> in the same buffer layout as the sibling sequence converters: a
 * count, then the elements encoded by FfiConverterTypeMessageAttachment.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageAttachment: FfiConverterRustBuffer<List<MessageAttachment>> {
    override fun read(buf: ByteBuffer): List<MessageAttachment> {
        val len = buf.getInt()
        return List<MessageAttachment>(len) {
            FfiConverterTypeMessageAttachment.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageAttachment>): ULong {
        val sizeForLength = 4UL
        // Attachment sizes can differ, so each one is measured and the results are summed as
        // ULong; an empty list sums to 0.
        val sizeForItems = value.map { FfiConverterTypeMessageAttachment.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageAttachment>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMessageAttachment.write(it, buf)
        }
    }
}
