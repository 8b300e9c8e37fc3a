/*
 * Converts a User between its object form and a byte buffer. read builds the User from twenty
 * fields decoded one after another. allocationSize adds up the size each field's converter
 * reports, and write emits the same twenty fields. The three methods share one field order, and
 * nothing but that order tells one field's bytes from the next. A field added, removed or moved
 * must therefore change all three methods together.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeUser: FfiConverterRustBuffer<User> {
    override fun read(buf: ByteBuffer): User {
        // Constructor arguments are positional, so each read must line up with the User parameter
        // it fills. Several neighbouring fields share a type, such as the two Long reads for
        // maxSpace and maxUpload and the three UInt reads for role, services and subscribed.
        // Swapping any of these would still compile but would quietly mix up their values.
        return User(
            FfiConverterOptionalTypeRemoteId.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeFlags.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterTypeUserMnemonicStatus.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeProductUsedSpace.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterTypeUserType.read(buf),
        )
    }

    /**
     * The result is the sum of what each field's converter reports for that field, listed in the
     * same order as write. Variable-length fields such as strings, optionals and the nested
     * records add their own computed sizes rather than a constant.
     */
    override fun allocationSize(value: User) = (
            FfiConverterOptionalTypeRemoteId.allocationSize(value.remoteId) +
            FfiConverterULong.allocationSize(value.createTime) +
            FfiConverterLong.allocationSize(value.credit) +
            FfiConverterString.allocationSize(value.currency) +
            FfiConverterUInt.allocationSize(value.delinquent) +
            FfiConverterOptionalString.allocationSize(value.displayName) +
            FfiConverterString.allocationSize(value.email) +
            FfiConverterTypeFlags.allocationSize(value.flags) +
            FfiConverterLong.allocationSize(value.maxSpace) +
            FfiConverterLong.allocationSize(value.maxUpload) +
            FfiConverterTypeUserMnemonicStatus.allocationSize(value.mnemonicStatus) +
            FfiConverterUInt.allocationSize(value.`private`) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterTypeProductUsedSpace.allocationSize(value.productUsedSpace) +
            FfiConverterUInt.allocationSize(value.role) +
            FfiConverterUInt.allocationSize(value.services) +
            FfiConverterUInt.allocationSize(value.subscribed) +
            FfiConverterBoolean.allocationSize(value.toMigrate) +
            FfiConverterLong.allocationSize(value.usedSpace) +
            FfiConverterTypeUserType.allocationSize(value.userType)
    )

    /**
     * Each call appends after the previous one, so the sequence of calls here defines the byte
     * layout.
     */
    override fun write(value: User, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteId.write(value.remoteId, buf)
        FfiConverterULong.write(value.createTime, buf)
        FfiConverterLong.write(value.credit, buf)
        FfiConverterString.write(value.currency, buf)
        FfiConverterUInt.write(value.delinquent, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterTypeFlags.write(value.flags, buf)
        FfiConverterLong.write(value.maxSpace, buf)
        FfiConverterLong.write(value.maxUpload, buf)
        FfiConverterTypeUserMnemonicStatus.write(value.mnemonicStatus, buf)
        // Backticks are needed because private is a Kotlin modifier keyword, and here it is used
        // as a property name.
        FfiConverterUInt.write(value.`private`, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterTypeProductUsedSpace.write(value.productUsedSpace, buf)
        FfiConverterUInt.write(value.role, buf)
        FfiConverterUInt.write(value.services, buf)
        FfiConverterUInt.write(value.subscribed, buf)
        FfiConverterBoolean.write(value.toMigrate, buf)
        FfiConverterLong.write(value.usedSpace, buf)
        FfiConverterTypeUserType.write(value.userType, buf)
    }
}
