/*
 * Reads and writes SidebarException using a four-byte tag from 1 to 4 that selects the variant. On
 * read, each tag is followed by the variant's string argument. read and write must give each
 * variant the same tag.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSidebarError : FfiConverterRustBuffer<SidebarException> {
    override fun read(buf: ByteBuffer): SidebarException {
        // Example: tag 3 followed by a string yields Mailbox holding that string. Any tag outside
        // 1 to 4 reaches the else branch and throws.
        return when (buf.getInt()) {
            1 -> SidebarException.RemoteLabelNotFound(
                FfiConverterString.read(buf),
            )
            2 -> SidebarException.SettingsNotFound(
                FfiConverterString.read(buf),
            )
            3 -> SidebarException.Mailbox(
                FfiConverterString.read(buf),
            )
            4 -> SidebarException.Stash(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SidebarException): ULong {
        return 4UL
    }

    override fun write(value: SidebarException, buf: ByteBuffer) {
        // Each subtype needs its own branch here, and its tag must match the tag read uses for it.
        when (value) {
            is SidebarException.RemoteLabelNotFound -> {
                buf.putInt(1)
                Unit
            }
            is SidebarException.SettingsNotFound -> {
                buf.putInt(2)
                Unit
            }
            is SidebarException.Mailbox -> {
                buf.putInt(3)
                Unit
            }
            is SidebarException.Stash -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
