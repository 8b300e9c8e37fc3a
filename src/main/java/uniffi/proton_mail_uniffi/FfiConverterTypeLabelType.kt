/*
 * Encodes LabelType as a four-byte int that holds the ordinal plus one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLabelType: FfiConverterRustBuffer<LabelType> {
    override fun read(buf: ByteBuffer) = try {
        // Wire values start at 1, so 1 gives the first constant. A value of 0, a negative or
        // anything past the count falls outside the array and is rethrown as a RuntimeException.
        LabelType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LabelType) = 4UL

    override fun write(value: LabelType, buf: ByteBuffer) {
        // Reordering the enum constants changes these wire numbers.
        buf.putInt(value.ordinal + 1)
    }
}
