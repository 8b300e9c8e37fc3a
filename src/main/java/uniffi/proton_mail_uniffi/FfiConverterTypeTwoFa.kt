/*
 * Converts a TwoFa value to and from a ByteBuffer by handing each of its four fields, in one fixed
 * order, to that field's converter: allowed status, enabled status, optional expiration time, then
 * the registered keys.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeTwoFa: FfiConverterRustBuffer<TwoFa> {
    override fun read(buf: ByteBuffer): TwoFa {
        return TwoFa(
            FfiConverterTypeTfaStatus.read(buf),
            FfiConverterTypeTfaStatus.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterSequenceTypeFidoKey.read(buf),
        )
    }

    override fun allocationSize(value: TwoFa) = (
            FfiConverterTypeTfaStatus.allocationSize(value.allowed) +
            FfiConverterTypeTfaStatus.allocationSize(value.enabled) +
            FfiConverterOptionalULong.allocationSize(value.expirationTime) +
            FfiConverterSequenceTypeFidoKey.allocationSize(value.registeredKeys)
    )

    /**
     * The order here must match the order read consumes them, because swapping any two calls would
     * shift every later field.
     */
    override fun write(value: TwoFa, buf: ByteBuffer) {
        FfiConverterTypeTfaStatus.write(value.allowed, buf)
        FfiConverterTypeTfaStatus.write(value.enabled, buf)
        FfiConverterOptionalULong.write(value.expirationTime, buf)
        FfiConverterSequenceTypeFidoKey.write(value.registeredKeys, buf)
    }
}
