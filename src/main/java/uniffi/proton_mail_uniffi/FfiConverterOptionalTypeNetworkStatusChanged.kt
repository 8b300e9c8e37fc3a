/*
 * Encodes an optional NetworkStatusChanged for serialized transfer by writing a presence byte and
 * leaving everything about the non-null value to FfiConverterTypeNetworkStatusChanged, so the tag
 * and the inner form must be written and read in the same order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * A one-byte tag comes before the callback's handle: 0 means null, 1 means a handle follows.
 */
public object FfiConverterOptionalTypeNetworkStatusChanged: FfiConverterRustBuffer<NetworkStatusChanged?> {
    override fun read(buf: ByteBuffer): NetworkStatusChanged? {
        // Any tag byte other than 0 counts as present, and the inner converter then reads from the
        // byte after the tag.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNetworkStatusChanged.read(buf)
    }

    override fun allocationSize(value: NetworkStatusChanged?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNetworkStatusChanged.allocationSize(value)
        }
    }

    override fun write(value: NetworkStatusChanged?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag has to go first, because read takes the tag byte and then gives the buffer
            // at the next position to the inner converter.
            buf.put(1)
            FfiConverterTypeNetworkStatusChanged.write(value, buf)
        }
    }
}
