/*
 * Serializes WatchedLabels as the label sequence followed by the watch handle, with read and write
 * using the same field order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWatchedLabels: FfiConverterRustBuffer<WatchedLabels> {
    override fun read(buf: ByteBuffer): WatchedLabels {
        // Reading in a different order than write would take label bytes as the handle's 8-byte
        // address.
        return WatchedLabels(
            labels = FfiConverterSequenceTypeLabel.read(buf),
            handle = FfiConverterTypeWatchHandle.read(buf),
        )
    }

    override fun allocationSize(value: WatchedLabels) = (
            FfiConverterSequenceTypeLabel.allocationSize(value.labels) +
            FfiConverterTypeWatchHandle.allocationSize(value.handle)
    )

    override fun write(value: WatchedLabels, buf: ByteBuffer) {
        FfiConverterSequenceTypeLabel.write(value.labels, buf)
        FfiConverterTypeWatchHandle.write(value.handle, buf)
    }
}
