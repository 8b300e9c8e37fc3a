/*
 * Checks the serialization converters against themselves. One test writes a nested Conversation
 * and reads it back, and the other feeds enum and sealed-type readers tags they must reject.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertersTest {
    /**
     * The buffer gets exactly allocationSize bytes, so a write of more than that overflows it, and
     * the final assert requires read to consume every written byte.
     */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<T>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertEquals(0, buf.remaining()) }
    }

    private fun address(email: String) = MessageAddress(email, null, true, false, true, "Name of $email")

    @Test
    fun conversationWithOptionalSequenceAndNestedFieldsReadsBackEqual() {
        // Covers a null field, a map, lists, a variant with a payload, ULong.MAX_VALUE and
        // non-ASCII text, whose encoded byte count differs from its character count.
        val conversation = Conversation(
            localId = 7u,
            remoteId = null,
            attachmentInfo = MessageAttachmentInfos(mapOf("application/pdf" to MessageAttachmentInfo(2u, 1u))),
            attachmentsMetadata = AttachmentMetadatas(
                listOf(AttachmentMetadata(RemoteId("a1"), Disposition.INLINE, MimeType.TEXT_HTML, "x.html", 12u)),
            ),
            deleted = false,
            displaySnoozeReminder = true,
            exclusiveLocation = ExclusiveLocation.Custom("Work", 3u, LabelColor("#ff0000")),
            expirationTime = ULong.MAX_VALUE,
            numAttachments = 1u,
            numMessages = 2u,
            numUnread = 1u,
            displayOrder = 5u,
            recipients = MessageAddresses(listOf(address("bob@example.com"), address("carol@example.com"))),
            senders = MessageAddresses(listOf(address("älice@example.com"))),
            size = 1234u,
            subject = "Grüße ✓",
        )
        assertEquals(conversation, roundTrip(FfiConverterTypeConversation, conversation))
    }

    @Test
    fun tagsOutsideTheirRangeAreRejected() {
        // Builds a 4-byte int in ByteBuffer's default big-endian order, flipped so it is ready to
        // read.
        fun int(v: Int) = ByteBuffer.allocate(4).putInt(v).flip() as ByteBuffer
        assertThrows(RuntimeException::class.java) { FfiConverterTypeExclusiveLocation.read(int(9)) }
        // Tag 0 must fail, so the TimeFormat reader does not accept a zero-based tag.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeTimeFormat.read(int(0)) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypeMailUserSessionInitializationStage.read(int(8)) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypeMailboxError.read(int(26)) }
    }
}
