/*
 * Serializes ParsedHeaderValue to and from a buffer as a 4-byte Int tag followed by the payload of
 * its variant: tag 1 carries a string sequence and tag 2 a single string. read, write and
 * allocationSize must agree on these tags, and allocationSize counts the 4-byte tag so it matches
 * what write produces.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypeParsedHeaderValue : FfiConverterRustBuffer<ParsedHeaderValue> {
    override fun read(buf: ByteBuffer): ParsedHeaderValue {
        // The tag is read first, so the buffer must sit at the start of an encoded value. Any tag
        // other than 1 or 2 throws.
        return when(buf.getInt()) {
            1 -> ParsedHeaderValue.Array(
                FfiConverterSequenceString.read(buf),
                )
            2 -> ParsedHeaderValue.String(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ParsedHeaderValue): ULong {
        return when(value) {
            is ParsedHeaderValue.Array -> {
                4UL + FfiConverterSequenceString.allocationSize(value.v1)
            }
            is ParsedHeaderValue.String -> {
                4UL + FfiConverterString.allocationSize(value.v1)
            }
        }
    }

    override fun write(value: ParsedHeaderValue, buf: ByteBuffer) {
        when(value) {
            is ParsedHeaderValue.Array -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.v1, buf)
                Unit
            }
            is ParsedHeaderValue.String -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
