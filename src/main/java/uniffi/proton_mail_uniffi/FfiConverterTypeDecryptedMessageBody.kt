/*
 * Converts a DecryptedMessageBody to and from a byte buffer as its body string followed by its
 * metadata. read and write must keep this field order, and allocationSize adds the two fields'
 * sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptedMessageBody: FfiConverterRustBuffer<DecryptedMessageBody> {
    override fun read(buf: ByteBuffer): DecryptedMessageBody {
        return DecryptedMessageBody(
            FfiConverterString.read(buf),
            FfiConverterTypeMessageBodyMetadata.read(buf),
        )
    }

    override fun allocationSize(value: DecryptedMessageBody) = (
            FfiConverterString.allocationSize(value.body) +
            FfiConverterTypeMessageBodyMetadata.allocationSize(value.metadata)
    )

    override fun write(value: DecryptedMessageBody, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterTypeMessageBodyMetadata.write(value.metadata, buf)
    }
}
