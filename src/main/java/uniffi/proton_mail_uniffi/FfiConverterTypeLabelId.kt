/*
 * Wraps and unwraps a LabelId around its inner value. It hands size, write and read to the
 * RemoteId converter, so the byte layout is identical to that converter's.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLabelId: FfiConverterRustBuffer<LabelId> {
    override fun read(buf: ByteBuffer): LabelId {
        return LabelId(
            FfiConverterTypeRemoteId.read(buf),
        )
    }

    override fun allocationSize(value: LabelId): ULong = (
            FfiConverterTypeRemoteId.allocationSize(value.value)
    )

    override fun write(value: LabelId, buf: ByteBuffer) {
        FfiConverterTypeRemoteId.write(value.value, buf)
    }
}
