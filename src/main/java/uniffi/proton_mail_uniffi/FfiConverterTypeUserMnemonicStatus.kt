/*
 * Maps UserMnemonicStatus to a four-byte integer one above the constant's ordinal, and back.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeUserMnemonicStatus: FfiConverterRustBuffer<UserMnemonicStatus> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0, or one above the constant count, indexes out of range and is rethrown.
        UserMnemonicStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UserMnemonicStatus) = 4UL

    override fun write(value: UserMnemonicStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
