/*
 * Converts an EncryptedMessageBody to and from a byte buffer as its encryptedBody string followed
 * by its metadata. read and write must keep this field order, and allocationSize adds the two
 * fields' sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptedMessageBody: FfiConverterRustBuffer<EncryptedMessageBody> {
    override fun read(buf: ByteBuffer): EncryptedMessageBody {
        return EncryptedMessageBody(
            FfiConverterString.read(buf),
            FfiConverterTypeMessageBodyMetadata.read(buf),
        )
    }

    override fun allocationSize(value: EncryptedMessageBody) = (
            FfiConverterString.allocationSize(value.encryptedBody) +
            FfiConverterTypeMessageBodyMetadata.allocationSize(value.metadata)
    )

    override fun write(value: EncryptedMessageBody, buf: ByteBuffer) {
        FfiConverterString.write(value.encryptedBody, buf)
        FfiConverterTypeMessageBodyMetadata.write(value.metadata, buf)
    }
}
