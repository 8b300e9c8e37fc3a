/*
 * Serializes MailSessionParams field by field into a RustBuffer and back, delegating each field to
 * its own converter. read, allocationSize and write all walk the same seven fields in the same
 * order.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMailSessionParams: FfiConverterRustBuffer<MailSessionParams> {
    override fun read(buf: ByteBuffer): MailSessionParams {
        // Named arguments appear in wire order; each read advances the buffer, so reordering them
        // would shift every later field.
        return MailSessionParams(
            sessionDir = FfiConverterString.read(buf),
            userDir = FfiConverterString.read(buf),
            mailCacheDir = FfiConverterString.read(buf),
            mailCacheSize = FfiConverterUInt.read(buf),
            logDir = FfiConverterString.read(buf),
            logDebug = FfiConverterBoolean.read(buf),
            apiEnvConfig = FfiConverterOptionalTypeApiConfig.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own encoded size, so it tracks variable-length strings
     * and the optional ApiConfig.
     */
    override fun allocationSize(value: MailSessionParams) = (
            FfiConverterString.allocationSize(value.sessionDir) +
            FfiConverterString.allocationSize(value.userDir) +
            FfiConverterString.allocationSize(value.mailCacheDir) +
            FfiConverterUInt.allocationSize(value.mailCacheSize) +
            FfiConverterString.allocationSize(value.logDir) +
            FfiConverterBoolean.allocationSize(value.logDebug) +
            FfiConverterOptionalTypeApiConfig.allocationSize(value.apiEnvConfig)
    )

    /**
     * Must write fields in exactly the order read consumes them, from sessionDir through
     * apiEnvConfig.
     */
    override fun write(value: MailSessionParams, buf: ByteBuffer) {
        FfiConverterString.write(value.sessionDir, buf)
        FfiConverterString.write(value.userDir, buf)
        FfiConverterString.write(value.mailCacheDir, buf)
        FfiConverterUInt.write(value.mailCacheSize, buf)
        FfiConverterString.write(value.logDir, buf)
        FfiConverterBoolean.write(value.logDebug, buf)
        FfiConverterOptionalTypeApiConfig.write(value.apiEnvConfig, buf)
    }
}
