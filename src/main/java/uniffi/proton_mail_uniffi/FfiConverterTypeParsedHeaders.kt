/*
 * Encodes ParsedHeaders as only its headers map and hands each step to
 * FfiConverterMapStringString, so the record adds no bytes of its own.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
public object FfiConverterTypeParsedHeaders : FfiConverterRustBuffer<ParsedHeaders> {
    override fun read(buf: ByteBuffer): ParsedHeaders {
        return ParsedHeaders(
            headers = FfiConverterMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: ParsedHeaders): ULong {
        return FfiConverterMapStringString.allocationSize(value.headers)
    }

    override fun write(value: ParsedHeaders, buf: ByteBuffer) {
        FfiConverterMapStringString.write(value.headers, buf)
    }
}
