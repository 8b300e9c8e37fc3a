/*
 * Converts ProductUsedSpace to and from a buffer as five Long fields in a fixed order: calendar,
 * contact, drive, mail, pass. There is no tag or length prefix, so the size is just the sum of the
 * five field sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypeProductUsedSpace : FfiConverterRustBuffer<ProductUsedSpace> {
    override fun read(buf: ByteBuffer): ProductUsedSpace {
        return ProductUsedSpace(
            calendar = FfiConverterLong.read(buf),
            contact = FfiConverterLong.read(buf),
            drive = FfiConverterLong.read(buf),
            mail = FfiConverterLong.read(buf),
            pass = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: ProductUsedSpace): ULong {
        return FfiConverterLong.allocationSize(value.calendar) +
                FfiConverterLong.allocationSize(value.contact) +
                FfiConverterLong.allocationSize(value.drive) +
                FfiConverterLong.allocationSize(value.mail) +
                FfiConverterLong.allocationSize(value.pass)
    }

    override fun write(value: ProductUsedSpace, buf: ByteBuffer) {
        // This order must match read exactly. Because all fields share one type, swapping two
        // lines would silently exchange two products' values.
        FfiConverterLong.write(value.calendar, buf)
        FfiConverterLong.write(value.contact, buf)
        FfiConverterLong.write(value.drive, buf)
        FfiConverterLong.write(value.mail, buf)
        FfiConverterLong.write(value.pass, buf)
    }
}
