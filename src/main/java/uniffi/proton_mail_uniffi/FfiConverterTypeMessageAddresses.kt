/*
 * Encodes MessageAddresses as nothing but its inner sequence of MessageAddress values, so the
 * wrapper adds no bytes of its own.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMessageAddresses: FfiConverterRustBuffer<MessageAddresses> {
    /**
     * An empty list round-trips as an empty sequence; the element count and its encoding come from
     * the sequence converter.
     */
    override fun read(buf: ByteBuffer): MessageAddresses {
        return MessageAddresses(
            FfiConverterSequenceTypeMessageAddress.read(buf),
        )
    }

    override fun allocationSize(value: MessageAddresses): ULong = (
            FfiConverterSequenceTypeMessageAddress.allocationSize(value.`value`)
    )

    override fun write(value: MessageAddresses, buf: ByteBuffer) {
        FfiConverterSequenceTypeMessageAddress.write(value.`value`, buf)
    }
}
