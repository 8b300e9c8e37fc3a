/*
 * Converts Phone to and from a buffer as three unsigned bytes (notify, reset, status) followed by
 * the value string, with no tag or length for the record.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypePhone : FfiConverterRustBuffer<Phone> {
    override fun read(buf: ByteBuffer): Phone {
        return Phone(
            notify = FfiConverterUByte.read(buf),
            reset = FfiConverterUByte.read(buf),
            status = FfiConverterUByte.read(buf),
            value = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Phone): ULong {
        return FfiConverterUByte.allocationSize(value.notify) +
                FfiConverterUByte.allocationSize(value.reset) +
                FfiConverterUByte.allocationSize(value.status) +
                FfiConverterString.allocationSize(value.value)
    }

    override fun write(value: Phone, buf: ByteBuffer) {
        // read, write and allocationSize list the fields in the same order. Reordering any one of
        // them would shift every later field when the bytes are decoded.
        FfiConverterUByte.write(value.notify, buf)
        FfiConverterUByte.write(value.reset, buf)
        FfiConverterUByte.write(value.status, buf)
        FfiConverterString.write(value.value, buf)
    }
}
