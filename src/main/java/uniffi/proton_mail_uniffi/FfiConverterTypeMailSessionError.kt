/*
 * Decodes MailSessionException from a RustBuffer and encodes it back, using an Int tag from 1 to
 * 16 to select one of sixteen variants. When reading, a String message follows the tag for every
 * variant. When writing, only the tag is put, and allocationSize therefore reports 4 bytes. Read
 * and write depend on the same tag-to-variant table, so a variant must be renumbered in both or in
 * neither.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMailSessionError : FfiConverterRustBuffer<MailSessionException> {
    /**
     * Any tag outside 1..16, including 0 and negative values, falls to the else branch and throws
     * instead of guessing a variant.
     */
    override fun read(buf: ByteBuffer): MailSessionException {
        // Reading the tag advances the buffer by 4 bytes, leaving the message string as the next
        // item to decode.
        return when(buf.getInt()) {
            // For example, tag 1 followed by an encoded string gives Crypto holding that text;
            // every other branch consumes its message the same way.
            1 -> MailSessionException.Crypto(
                FfiConverterString.read(buf),
                )
            2 -> MailSessionException.KeyChain(
                FfiConverterString.read(buf),
                )
            3 -> MailSessionException.Io(
                FfiConverterString.read(buf),
                )
            4 -> MailSessionException.DbMigration(
                FfiConverterString.read(buf),
                )
            5 -> MailSessionException.KeyChainHasNoKey(
                FfiConverterString.read(buf),
                )
            6 -> MailSessionException.EventLoop(
                FfiConverterString.read(buf),
                )
            7 -> MailSessionException.ActionQueue(
                FfiConverterString.read(buf),
                )
            8 -> MailSessionException.Action(
                FfiConverterString.read(buf),
                )
            9 -> MailSessionException.QueuedAction(
                FfiConverterString.read(buf),
                )
            10 -> MailSessionException.PgpKeyAccess(
                FfiConverterString.read(buf),
                )
            11 -> MailSessionException.InvalidImageMode(
                FfiConverterString.read(buf),
                )
            12 -> MailSessionException.App(
                FfiConverterString.read(buf),
                )
            13 -> MailSessionException.Stash(
                FfiConverterString.read(buf),
                )
            14 -> MailSessionException.Api(
                FfiConverterString.read(buf),
                )
            15 -> MailSessionException.CacheException(
                FfiConverterString.read(buf),
                )
            // Other is the highest tag, 16; any new variant would take 17 and need the else range
            // adjusted implicitly by adding its own branch.
            16 -> MailSessionException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Counts only the tag, because write below emits no message bytes for any variant.
     */
    override fun allocationSize(value: MailSessionException) = 4UL

    /**
     * Written as an exhaustive when expression without else, so the compiler forces a case for
     * each MailSessionException subtype; each case's number must match read's table.
     */
    override fun write(value: MailSessionException, buf: ByteBuffer): Unit =
        when(value) {
            is MailSessionException.Crypto -> {
                // Pairs with read's tag 1 for Crypto; the two sides must agree for a round trip to
                // return the same variant.
                buf.putInt(1)
                Unit
            }
            is MailSessionException.KeyChain -> {
                buf.putInt(2)
                Unit
            }
            is MailSessionException.Io -> {
                buf.putInt(3)
                Unit
            }
            is MailSessionException.DbMigration -> {
                buf.putInt(4)
                Unit
            }
            is MailSessionException.KeyChainHasNoKey -> {
                buf.putInt(5)
                Unit
            }
            is MailSessionException.EventLoop -> {
                buf.putInt(6)
                Unit
            }
            is MailSessionException.ActionQueue -> {
                buf.putInt(7)
                Unit
            }
            is MailSessionException.Action -> {
                buf.putInt(8)
                Unit
            }
            is MailSessionException.QueuedAction -> {
                buf.putInt(9)
                Unit
            }
            is MailSessionException.PgpKeyAccess -> {
                buf.putInt(10)
                Unit
            }
            is MailSessionException.InvalidImageMode -> {
                buf.putInt(11)
                Unit
            }
            is MailSessionException.App -> {
                buf.putInt(12)
                Unit
            }
            is MailSessionException.Stash -> {
                buf.putInt(13)
                Unit
            }
            is MailSessionException.Api -> {
                buf.putInt(14)
                Unit
            }
            is MailSessionException.CacheException -> {
                buf.putInt(15)
                Unit
            }
            is MailSessionException.Other -> {
                buf.putInt(16)
                // The trailing Unit keeps each branch's value as Unit, matching the function's
                // declared return type.
                Unit
            }
        }
}
