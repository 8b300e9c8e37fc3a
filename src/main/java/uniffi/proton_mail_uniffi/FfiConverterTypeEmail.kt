/*
 * Converts an Email to and from a byte buffer as three unsigned bytes, notify, reset and status,
 * followed by the value string.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeEmail: FfiConverterRustBuffer<Email> {
    override fun read(buf: ByteBuffer): Email {
        return Email(
            FfiConverterUByte.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of each field's size.
     */
    override fun allocationSize(value: Email) = (
            FfiConverterUByte.allocationSize(value.notify) +
            FfiConverterUByte.allocationSize(value.reset) +
            FfiConverterUByte.allocationSize(value.status) +
            FfiConverterString.allocationSize(value.value)
    )

    /**
     * Fields must be written in the same order that read consumes them. A swap would make every
     * later field be misread.
     */
    override fun write(value: Email, buf: ByteBuffer) {
        FfiConverterUByte.write(value.notify, buf)
        FfiConverterUByte.write(value.reset, buf)
        FfiConverterUByte.write(value.status, buf)
        FfiConverterString.write(value.value, buf)
    }
}
