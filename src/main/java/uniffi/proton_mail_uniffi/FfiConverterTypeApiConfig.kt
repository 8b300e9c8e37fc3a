/*
 * Converts an ApiConfig to and from a byte buffer as five values in a fixed order: allowHttp,
 * appVersion, baseUrl, skipSrpProofValidation, userAgent. write emits only values and no field
 * names, so position alone ties each value to its field.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeApiConfig : FfiConverterRustBuffer<ApiConfig> {
    override fun read(buf: ByteBuffer): ApiConfig {
        // Arguments are positional, so their order must match both the constructor's parameters
        // and the order write uses.
        return ApiConfig(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ApiConfig) =
        FfiConverterBoolean.allocationSize(value.`allowHttp`) +
        FfiConverterString.allocationSize(value.`appVersion`) +
        FfiConverterString.allocationSize(value.`baseUrl`) +
        FfiConverterBoolean.allocationSize(value.`skipSrpProofValidation`) +
        FfiConverterString.allocationSize(value.`userAgent`)

    override fun write(value: ApiConfig, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`allowHttp`, buf)
        FfiConverterString.write(value.`appVersion`, buf)
        FfiConverterString.write(value.`baseUrl`, buf)
        FfiConverterBoolean.write(value.`skipSrpProofValidation`, buf)
        FfiConverterString.write(value.`userAgent`, buf)
    }
}
