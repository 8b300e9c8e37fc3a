/*
 * Serializes ContactTypes as its single value field, a sequence of strings, so its byte form is
 * exactly that sequence's.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeContactTypes: FfiConverterRustBuffer<ContactTypes> {
    override fun read(buf: ByteBuffer): ContactTypes {
        // No extra bytes surround the sequence.
        return ContactTypes(
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ContactTypes) = (
            FfiConverterSequenceString.allocationSize(value.value)
    )

    override fun write(value: ContactTypes, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.value, buf)
    }
}
