/*
 * Converts a FidoKey to and from a byte buffer as the attestationFormat string, then the
 * credentialId int sequence, then the name string. read and write must keep this order, and
 * allocationSize adds the three fields' sizes.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeFidoKey: FfiConverterRustBuffer<FidoKey> {
    override fun read(buf: ByteBuffer): FidoKey {
        return FidoKey(
            FfiConverterString.read(buf),
            FfiConverterSequenceInt.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FidoKey) = (
            FfiConverterString.allocationSize(value.attestationFormat) +
            FfiConverterSequenceInt.allocationSize(value.credentialId) +
            FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: FidoKey, buf: ByteBuffer) {
        FfiConverterString.write(value.attestationFormat, buf)
        FfiConverterSequenceInt.write(value.credentialId, buf)
        FfiConverterString.write(value.name, buf)
    }
}
