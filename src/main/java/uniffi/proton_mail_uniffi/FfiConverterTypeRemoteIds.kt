/*
 * Serializes RemoteIds by handing its wrapped list to the RemoteId sequence converter, so its wire
 * form, size and read order are exactly that sequence's.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteIds : FfiConverterRustBuffer<RemoteIds> {
    override fun read(buf: ByteBuffer): RemoteIds {
        return RemoteIds(
            FfiConverterSequenceTypeRemoteId.read(buf),
        )
    }

    override fun allocationSize(value: RemoteIds) =
        FfiConverterSequenceTypeRemoteId.allocationSize(value.value)

    override fun write(value: RemoteIds, buf: ByteBuffer) {
        FfiConverterSequenceTypeRemoteId.write(value.value, buf)
    }
}
