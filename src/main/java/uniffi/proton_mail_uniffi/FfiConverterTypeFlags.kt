/*
 * Turns a Flags value into eight booleans in a ByteBuffer and back again, so it can cross the FFI
 * boundary. The caller uses allocationSize to size the buffer before write fills it. read then
 * takes the same eight fields back in the same sequence.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeFlags: FfiConverterRustBuffer<Flags> {
    override fun read(buf: ByteBuffer): Flags {
        // The arguments are positional, so they bind to the Flags constructor in its parameter
        // order. That order has to match the field order used by write, from hasTemporaryPassword
        // to testAccount, or each value lands in the wrong flag.
        return Flags(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * This is the sum of each field's own size, and it has to cover exactly the bytes that write
     * emits.
     */
    override fun allocationSize(value: Flags): ULong = (
            FfiConverterBoolean.allocationSize(value.hasTemporaryPassword)
            + FfiConverterBoolean.allocationSize(value.noLogin)
            + FfiConverterBoolean.allocationSize(value.noProtonAddress)
            + FfiConverterBoolean.allocationSize(value.onboardChecklistStorageGranted)
            + FfiConverterBoolean.allocationSize(value.`protected`)
            + FfiConverterBoolean.allocationSize(value.recoveryAttempt)
            + FfiConverterBoolean.allocationSize(value.sso)
            + FfiConverterBoolean.allocationSize(value.testAccount)
    )

    override fun write(value: Flags, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.hasTemporaryPassword, buf)
        FfiConverterBoolean.write(value.noLogin, buf)
        FfiConverterBoolean.write(value.noProtonAddress, buf)
        FfiConverterBoolean.write(value.onboardChecklistStorageGranted, buf)
        FfiConverterBoolean.write(value.`protected`, buf)
        FfiConverterBoolean.write(value.recoveryAttempt, buf)
        FfiConverterBoolean.write(value.sso, buf)
        FfiConverterBoolean.write(value.testAccount, buf)
    }
}
