/*
 * Serializes a list of RemoteId values as a four-byte element count followed by each element in
 * order, delegating every element to FfiConverterTypeRemoteId; read, write and allocationSize must
 * all agree on this layout.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeRemoteId: FfiConverterRustBuffer<List<RemoteId>> {
    override fun read(buf: ByteBuffer): List<RemoteId> {
        val len = buf.getInt()
        return List<RemoteId>(len) {
            FfiConverterTypeRemoteId.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteId>): ULong {
        // Example: an empty list still needs these 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRemoteId.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteId>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRemoteId.write(it, buf)
        }
    }
}
