/*
 * Converts a list of AttachmentMetadata to and from a buffer as a 4-byte count followed by each
 * element, encoded in order by FfiConverterTypeAttachmentMetadata.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentMetadata: FfiConverterRustBuffer<List<AttachmentMetadata>> {
    override fun read(buf: ByteBuffer): List<AttachmentMetadata> {
        val len = buf.getInt()
        return List<AttachmentMetadata>(len) {
            FfiConverterTypeAttachmentMetadata.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentMetadata>): ULong {
        // An empty list still takes 4 bytes, and elements of 10 and 6 bytes give 20.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAttachmentMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachmentMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAttachmentMetadata.write(it, buf)
        }
    }
}
