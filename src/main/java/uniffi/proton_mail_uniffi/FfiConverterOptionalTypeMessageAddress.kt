/*
 * Frames an optional MessageAddress with a leading flag byte; allocationSize counts that byte plus
 * the FfiConverterTypeMessageAddress size, and write emits the flag before the address.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageAddress: FfiConverterRustBuffer<MessageAddress?> {
    override fun read(buf: ByteBuffer): MessageAddress? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageAddress.read(buf)
    }

    override fun allocationSize(value: MessageAddress?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageAddress.allocationSize(value)
        }
    }

    override fun write(value: MessageAddress?, buf: ByteBuffer) {
        // A null address writes only the 0 flag and nothing after it.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMessageAddress.write(value, buf)
        }
    }
}
