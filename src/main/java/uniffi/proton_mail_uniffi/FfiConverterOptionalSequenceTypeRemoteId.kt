/*
 * Carries an optional list of RemoteId through the buffer by putting a presence byte before the
 * FfiConverterSequenceTypeRemoteId encoding, which is left out entirely for null.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeRemoteId: FfiConverterRustBuffer<List<RemoteId>?> {
    override fun read(buf: ByteBuffer): List<RemoteId>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRemoteId.read(buf)
    }

    override fun allocationSize(value: List<RemoteId>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRemoteId.allocationSize(value)
        }
    }

    override fun write(value: List<RemoteId>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must precede the list so read can check it before delegating.
            buf.put(1)
            FfiConverterSequenceTypeRemoteId.write(value, buf)
        }
    }
}
