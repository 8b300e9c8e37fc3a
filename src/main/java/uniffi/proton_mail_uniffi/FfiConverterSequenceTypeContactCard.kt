/*
 * Encodes a list of ContactCard as an Int count followed by each card in order, so read consumes
 * the elements exactly as write produced them.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContactCard: FfiConverterRustBuffer<List<ContactCard>> {
    override fun read(buf: ByteBuffer): List<ContactCard> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException, and each
        // lambda call advances the shared buffer position.
        return List<ContactCard>(len) {
            FfiConverterTypeContactCard.read(buf)
        }
    }

    override fun allocationSize(value: List<ContactCard>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeContactCard.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContactCard>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeContactCard.write(it, buf)
        }
    }
}
