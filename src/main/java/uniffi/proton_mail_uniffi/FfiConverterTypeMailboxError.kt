/*
 * Maps each MailboxException subtype to a 4-byte integer tag from 1 to 25 and back. This lets
 * errors cross the foreign-function boundary in a ByteBuffer. read turns a tag into its subtype,
 * taking the message from a String that follows the tag, and throws RuntimeException for any other
 * tag. write and allocationSize deal only in the tag: write puts the subtype's number into buf,
 * and allocationSize reports those 4 bytes. The numbers in read and write must stay paired,
 * because the number alone decides which subtype is rebuilt.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeMailboxError : FfiConverterRustBuffer<MailboxException> {
    override fun read(buf: ByteBuffer): MailboxException {

            // getInt consumes 4 bytes in the buffer's byte order (big-endian unless the buffer was
            // set otherwise) and advances the position. Tags start at 1, so 0, negatives and
            // anything above 25 reach the else branch. Example: tag 11 followed by an encoded
            // string yields MailboxException.MessageNotFound carrying that string.
            return when(buf.getInt()) {
            1 -> MailboxException.LabelNotFound(FfiConverterString.read(buf))
            2 -> MailboxException.RemoteLabelNotFound(FfiConverterString.read(buf))
            3 -> MailboxException.LabelDoesNotHaveRemoteId(FfiConverterString.read(buf))
            4 -> MailboxException.NoExclusiveLocationFound(FfiConverterString.read(buf))
            5 -> MailboxException.Context(FfiConverterString.read(buf))
            6 -> MailboxException.ActionQueue(FfiConverterString.read(buf))
            7 -> MailboxException.InvalidAction(FfiConverterString.read(buf))
            8 -> MailboxException.ConversationNotFound(FfiConverterString.read(buf))
            9 -> MailboxException.ConversationDoesNotHaveRemoteId(FfiConverterString.read(buf))
            10 -> MailboxException.ConversationException(FfiConverterString.read(buf))
            11 -> MailboxException.MessageNotFound(FfiConverterString.read(buf))
            12 -> MailboxException.MessageDoesNotHaveRemoteId(FfiConverterString.read(buf))
            13 -> MailboxException.ConversationHasNoMessages(FfiConverterString.read(buf))
            14 -> MailboxException.AppException(FfiConverterString.read(buf))
            15 -> MailboxException.ApiException(FfiConverterString.read(buf))
            16 -> MailboxException.InvalidViewMode(FfiConverterString.read(buf))
            17 -> MailboxException.AttachmentNotFound(FfiConverterString.read(buf))
            18 -> MailboxException.AttachmentDecryption(FfiConverterString.read(buf))
            19 -> MailboxException.AttachmentDoesNotHaveRemoteId(FfiConverterString.read(buf))
            20 -> MailboxException.MessageDecryption(FfiConverterString.read(buf))
            21 -> MailboxException.Stash(FfiConverterString.read(buf))
            22 -> MailboxException.DecryptedMessage(FfiConverterString.read(buf))
            23 -> MailboxException.Cache(FfiConverterString.read(buf))
            24 -> MailboxException.Io(FfiConverterString.read(buf))
            // 25 is the highest tag read accepts, so a new subtype needs an unused number here and
            // the same number in write.
            25 -> MailboxException.Other(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Returns 4 for every subtype, which covers the single Int tag that write emits. No message
     * length is counted, because write puts no message into buf.
     */
    override fun allocationSize(value: MailboxException): ULong {
        return 4UL
    }

    /**
     * Only the tag is written; the message held by value is not put into buf. The when has no else
     * branch, so every MailboxException subtype needs its own branch below.
     */
    override fun write(value: MailboxException, buf: ByteBuffer) {
        when(value) {
            is MailboxException.LabelNotFound -> {
                // putInt advances buf by 4 bytes. This number must equal the one read maps back to
                // LabelNotFound, and the same pairing holds for every branch below.
                buf.putInt(1)
                // Unit gives every branch the same result type, so the when can serve as the
                // expression that the trailing let receives.
                Unit
            }
            is MailboxException.RemoteLabelNotFound -> {
                buf.putInt(2)
                Unit
            }
            is MailboxException.LabelDoesNotHaveRemoteId -> {
                buf.putInt(3)
                Unit
            }
            is MailboxException.NoExclusiveLocationFound -> {
                buf.putInt(4)
                Unit
            }
            is MailboxException.Context -> {
                buf.putInt(5)
                Unit
            }
            is MailboxException.ActionQueue -> {
                buf.putInt(6)
                Unit
            }
            is MailboxException.InvalidAction -> {
                buf.putInt(7)
                Unit
            }
            is MailboxException.ConversationNotFound -> {
                buf.putInt(8)
                Unit
            }
            is MailboxException.ConversationDoesNotHaveRemoteId -> {
                buf.putInt(9)
                Unit
            }
            is MailboxException.ConversationException -> {
                buf.putInt(10)
                Unit
            }
            is MailboxException.MessageNotFound -> {
                buf.putInt(11)
                Unit
            }
            is MailboxException.MessageDoesNotHaveRemoteId -> {
                buf.putInt(12)
                Unit
            }
            is MailboxException.ConversationHasNoMessages -> {
                buf.putInt(13)
                Unit
            }
            is MailboxException.AppException -> {
                buf.putInt(14)
                Unit
            }
            is MailboxException.ApiException -> {
                buf.putInt(15)
                Unit
            }
            is MailboxException.InvalidViewMode -> {
                buf.putInt(16)
                Unit
            }
            is MailboxException.AttachmentNotFound -> {
                buf.putInt(17)
                Unit
            }
            is MailboxException.AttachmentDecryption -> {
                buf.putInt(18)
                Unit
            }
            is MailboxException.AttachmentDoesNotHaveRemoteId -> {
                buf.putInt(19)
                Unit
            }
            is MailboxException.MessageDecryption -> {
                buf.putInt(20)
                Unit
            }
            is MailboxException.Stash -> {
                buf.putInt(21)
                Unit
            }
            is MailboxException.DecryptedMessage -> {
                buf.putInt(22)
                Unit
            }
            is MailboxException.Cache -> {
                buf.putInt(23)
                Unit
            }
            is MailboxException.Io -> {
                buf.putInt(24)
                Unit
            }
            is MailboxException.Other -> {
                // Other takes 25, the last tag read maps to a subtype.
                buf.putInt(25)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
