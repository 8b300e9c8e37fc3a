/*
 * Converts a Label to and from a ByteBuffer as nineteen fields laid end to end, handing each field
 * to the converter for its type. allocationSize, write and read all walk the fields in one shared
 * order. read relies on that order alone, because nothing in the stream names a field, so a
 * mismatch anywhere shifts every later field.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLabel: FfiConverterRustBuffer<Label> {
    override fun read(buf: ByteBuffer): Label {
        // Each read advances the buffer position, so the calls run top to bottom and feed the
        // Label constructor by position. The order is local and remote ids, parent ids, color,
        // four flags, type, name, notify, display order, path, sticky, then the four counters.
        return Label(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeLabelId.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeLabelId.read(buf),
            FfiConverterTypeLabelColor.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeLabelType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Optional and string fields vary in size with their content, so the total is computed for
     * each value rather than fixed. It must equal the number of bytes write will put.
     */
    override fun allocationSize(value: Label): ULong = (
            FfiConverterOptionalULong.allocationSize(value.localId)
            + FfiConverterOptionalTypeLabelId.allocationSize(value.remoteId)
            + FfiConverterOptionalULong.allocationSize(value.localParentId)
            + FfiConverterOptionalTypeLabelId.allocationSize(value.remoteParentId)
            + FfiConverterTypeLabelColor.allocationSize(value.color)
            + FfiConverterBoolean.allocationSize(value.display)
            + FfiConverterBoolean.allocationSize(value.expanded)
            + FfiConverterBoolean.allocationSize(value.initializedConv)
            + FfiConverterBoolean.allocationSize(value.initializedMsg)
            + FfiConverterTypeLabelType.allocationSize(value.labelType)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterBoolean.allocationSize(value.notify)
            + FfiConverterUInt.allocationSize(value.displayOrder)
            + FfiConverterOptionalString.allocationSize(value.path)
            + FfiConverterBoolean.allocationSize(value.sticky)
            + FfiConverterULong.allocationSize(value.totalConv)
            + FfiConverterULong.allocationSize(value.totalMsg)
            + FfiConverterULong.allocationSize(value.unreadConv)
            + FfiConverterULong.allocationSize(value.unreadMsg)
    )

    /**
     * Writes from the buffer's current position onward, so the caller must have reserved at least
     * allocationSize(value) bytes.
     */
    override fun write(value: Label, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.localId, buf)
        FfiConverterOptionalTypeLabelId.write(value.remoteId, buf)
        FfiConverterOptionalULong.write(value.localParentId, buf)
        FfiConverterOptionalTypeLabelId.write(value.remoteParentId, buf)
        FfiConverterTypeLabelColor.write(value.color, buf)
        FfiConverterBoolean.write(value.display, buf)
        FfiConverterBoolean.write(value.expanded, buf)
        FfiConverterBoolean.write(value.initializedConv, buf)
        FfiConverterBoolean.write(value.initializedMsg, buf)
        FfiConverterTypeLabelType.write(value.labelType, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.notify, buf)
        FfiConverterUInt.write(value.displayOrder, buf)
        FfiConverterOptionalString.write(value.path, buf)
        FfiConverterBoolean.write(value.sticky, buf)
        FfiConverterULong.write(value.totalConv, buf)
        FfiConverterULong.write(value.totalMsg, buf)
        FfiConverterULong.write(value.unreadConv, buf)
        FfiConverterULong.write(value.unreadMsg, buf)
    }
}
