/*
 * Reads and writes List<MessageAddress> with a leading 4-byte count, sizing, writing and reading
 * each element through FfiConverterTypeMessageAddress.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageAddress: FfiConverterRustBuffer<List<MessageAddress>> {
    override fun read(buf: ByteBuffer): List<MessageAddress> {
        val len = buf.getInt()
        return List<MessageAddress>(len) {
            FfiConverterTypeMessageAddress.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageAddress>): ULong {
        // Fixed cost of the count that write puts before the elements.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMessageAddress.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageAddress>, buf: ByteBuffer) {
        // The count goes first because read needs it to know how many addresses follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMessageAddress.write(it, buf)
        }
    }
}
