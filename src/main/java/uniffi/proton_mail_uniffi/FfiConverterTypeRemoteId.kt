/*
 * Encodes RemoteId as nothing but its value string, so its bytes, size and read result are exactly
 * those of FfiConverterString for that field.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypeRemoteId : FfiConverterRustBuffer<RemoteId> {
    override fun read(buf: ByteBuffer): RemoteId {
        return RemoteId(
            value = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RemoteId): ULong {
        return FfiConverterString.allocationSize(value.value)
    }

    override fun write(value: RemoteId, buf: ByteBuffer) {
        FfiConverterString.write(value.value, buf)
    }
}
