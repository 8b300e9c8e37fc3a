/*
 * Round-trips a list of ContactEmail through a buffer: write emits the size as an Int and then
 * each email, and read rebuilds the list from that layout.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContactEmail: FfiConverterRustBuffer<List<ContactEmail>> {
    override fun read(buf: ByteBuffer): List<ContactEmail> {
        val len = buf.getInt()
        return List<ContactEmail>(len) {
            FfiConverterTypeContactEmail.read(buf)
        }
    }

    override fun allocationSize(value: List<ContactEmail>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeContactEmail.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContactEmail>, buf: ByteBuffer) {
        // Read needs the count first to know how many emails to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeContactEmail.write(it, buf)
        }
    }
}
