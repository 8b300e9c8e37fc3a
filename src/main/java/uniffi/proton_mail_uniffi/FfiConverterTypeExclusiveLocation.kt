/*
 * Encodes an ExclusiveLocation as a four-byte tag from 1 to 8. Only Custom, tag 8, is followed by
 * a payload of name, localId and color. read, write and allocationSize each branch on the same
 * tag-to-variant mapping, so changing a tag in one of them means changing it in all three. A
 * mismatch would make bytes written by one side decode as a different location.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeExclusiveLocation : FfiConverterRustBuffer<ExclusiveLocation> {
    override fun read(buf: ByteBuffer): ExclusiveLocation {
        // Tags 1 to 7 carry no payload and map directly to a variant. Tag 8 goes on to read the
        // name string, the localId and the color, in that order. Any other tag, including 0,
        // throws.
        return when(buf.getInt()) {
            1 -> ExclusiveLocation.Inbox
            2 -> ExclusiveLocation.Trash
            3 -> ExclusiveLocation.Archive
            4 -> ExclusiveLocation.Spam
            5 -> ExclusiveLocation.Snoozed
            6 -> ExclusiveLocation.Scheduled
            7 -> ExclusiveLocation.Outbox
            8 -> ExclusiveLocation.Custom(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterTypeLabelColor.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without a payload take only the 4-byte tag. Custom adds the sizes its string, ULong
     * and color converters report for its three fields.
     */
    override fun allocationSize(value: ExclusiveLocation) = when(value) {
        is ExclusiveLocation.Inbox -> 4UL
        is ExclusiveLocation.Trash -> 4UL
        is ExclusiveLocation.Archive -> 4UL
        is ExclusiveLocation.Spam -> 4UL
        is ExclusiveLocation.Snoozed -> 4UL
        is ExclusiveLocation.Scheduled -> 4UL
        is ExclusiveLocation.Outbox -> 4UL
        is ExclusiveLocation.Custom -> (
            4UL
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterULong.allocationSize(value.localId)
            + FfiConverterTypeLabelColor.allocationSize(value.color)
        )
    }

    override fun write(value: ExclusiveLocation, buf: ByteBuffer) {
        when(value) {
            is ExclusiveLocation.Inbox -> {
                buf.putInt(1)
                Unit
            }
            is ExclusiveLocation.Trash -> {
                buf.putInt(2)
                Unit
            }
            is ExclusiveLocation.Archive -> {
                buf.putInt(3)
                Unit
            }
            is ExclusiveLocation.Spam -> {
                buf.putInt(4)
                Unit
            }
            is ExclusiveLocation.Snoozed -> {
                buf.putInt(5)
                Unit
            }
            is ExclusiveLocation.Scheduled -> {
                buf.putInt(6)
                Unit
            }
            is ExclusiveLocation.Outbox -> {
                buf.putInt(7)
                Unit
            }
            is ExclusiveLocation.Custom -> {
                // Custom writes tag 8 first and then its fields in exactly the order read expects.
                buf.putInt(8)
                FfiConverterString.write(value.name, buf)
                FfiConverterULong.write(value.localId, buf)
                FfiConverterTypeLabelColor.write(value.color, buf)
                Unit
            }
        }
    }
}
