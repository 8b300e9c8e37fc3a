/*
 * Serializes MessageFlags, a record whose only field is an unsigned long, by passing that value
 * straight to the ULong converter, so its encoding is the same as a bare ULong.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageFlags: FfiConverterRustBuffer<MessageFlags> {
    override fun read(buf: ByteBuffer): MessageFlags {
        return MessageFlags(
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: MessageFlags) = (
            FfiConverterULong.allocationSize(value.`value`)
    )

    override fun write(value: MessageFlags, buf: ByteBuffer) {
        FfiConverterULong.write(value.`value`, buf)
    }
}
