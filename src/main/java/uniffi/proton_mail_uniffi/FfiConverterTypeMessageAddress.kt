/*
 * Serializes one MessageAddress as six fields back to back: the address string, an optional
 * bimiSelector, three flags and the name. read, allocationSize and write walk the fields in the
 * same order, and read builds the object positionally, so all three must change together.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAddress: FfiConverterRustBuffer<MessageAddress> {
    override fun read(buf: ByteBuffer): MessageAddress {
        return MessageAddress(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Each Boolean adds one byte and each String a length prefix plus its UTF-8 bytes, so an
     * address "abc" adds 4 + 3 = 7 bytes.
     */
    override fun allocationSize(value: MessageAddress): ULong = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterOptionalString.allocationSize(value.`bimiSelector`) +
            FfiConverterBoolean.allocationSize(value.`displaySenderImage`) +
            FfiConverterBoolean.allocationSize(value.`isProton`) +
            FfiConverterBoolean.allocationSize(value.`isSimpleLogin`) +
            FfiConverterString.allocationSize(value.`name`)
    )

    override fun write(value: MessageAddress, buf: ByteBuffer) {
        FfiConverterString.write(value.`address`, buf)
        // A null bimiSelector still writes a presence marker, keeping the following flags aligned
        // with read.
        FfiConverterOptionalString.write(value.`bimiSelector`, buf)
        FfiConverterBoolean.write(value.`displaySenderImage`, buf)
        FfiConverterBoolean.write(value.`isProton`, buf)
        FfiConverterBoolean.write(value.`isSimpleLogin`, buf)
        FfiConverterString.write(value.`name`, buf)
    }
}
