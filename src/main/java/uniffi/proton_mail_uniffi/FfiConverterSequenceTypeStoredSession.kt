/*
 * Serializes a list of StoredSession objects as a 4-byte count followed by each element in order,
 * each one written by FfiConverterTypeStoredSession as an 8-byte pointer value.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStoredSession: FfiConverterRustBuffer<List<StoredSession>> {
    override fun read(buf: ByteBuffer): List<StoredSession> {
        val len = buf.getInt()
        // Reads exactly len elements one after another, and an empty list reads only the count;
        // for sizing, 3 sessions need 4 + 3 × 8 = 28 bytes.
        return List<StoredSession>(len) {
            FfiConverterTypeStoredSession.read(buf)
        }
    }

    override fun allocationSize(value: List<StoredSession>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStoredSession.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StoredSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStoredSession.write(it, buf)
        }
    }
}
