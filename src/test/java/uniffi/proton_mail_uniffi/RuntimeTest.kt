/*
 * Tests pieces of the generated FFI runtime directly. It covers how a call status becomes an
 * exception, that lifting checks a buffer was read to its end, and that a closed object or an
 * unregistered callback handle cannot be used. The last test creates a real MailSession only to
 * obtain a login flow it can close.
 */
package uniffi.proton_mail_uniffi

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuntimeTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun status(code: Byte, errorBuf: RustBuffer.ByValue) =
        UniffiRustCallStatus().apply { this.code = code; error_buf = errorBuf }

    @Test
    fun callStatusesBecomeTheDeclaredErrorOrAnInternalOne() {
        // MailboxException.AttachmentNotFound (17) with its message, as the core writes it
        val error = java.nio.ByteBuffer.allocate(12).putInt(17).putInt(4).put("gone".toByteArray()).array()
        val errorBuf = RustBuffer.alloc(12u).apply { data!!.write(0, error, 0, 12) }
        val lifted = assertThrows(MailboxException.AttachmentNotFound::class.java) {
            uniffiCheckCallStatus(MailboxException.ErrorHandler, status(UNIFFI_CALL_ERROR, errorBuf))
        }
        assertEquals("gone", lifted.message)
        // An unexpected-error status carries a plain lowered string, which becomes an
        // InternalException message.
        val panic = assertThrows(InternalException::class.java) {
            uniffiCheckCallStatus(MailboxException.ErrorHandler, status(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower("boom")))
        }
        assertEquals("boom", panic.message)
        val unknown = assertThrows(InternalException::class.java) {
            // A status code the runtime does not know raises InternalException naming that code.
            uniffiCheckCallStatus(MailboxException.ErrorHandler, status(3, RustBuffer.ByValue()))
        }
        assertEquals("Unknown rust call status: 3", unknown.message)
    }

    @Test
    fun aBufferMustBeReadToItsEnd() {
        val twoNumbers = FfiConverterSequenceULong.lower(listOf(1uL, 2uL))
        // A two-element sequence read as one optional number leaves unread bytes, so lift throws
        // instead of returning a value.
        assertThrows(RuntimeException::class.java) { FfiConverterOptionalULong.lift(twoNumbers) }
        assertEquals(listOf(3uL), FfiConverterSequenceULong.lift(FfiConverterSequenceULong.lower(listOf(3uL))))
    }

    @Test
    fun aDestroyedObjectRefusesCalls() = runBlocking<Unit> {
        val accounts = TestAccounts(tmp.root)
        val session = MailSession.create(accounts.params(), TestAccounts.KeyChain(), null)
        val flow = session.newLoginFlow()
        flow.use { assertEquals(false, it.isLoggedIn()) }
        // use closed the flow, so a later call throws IllegalStateException, while closing it a
        // second time does not throw.
        assertThrows(IllegalStateException::class.java) { flow.isLoggedIn() }
        flow.close()
        // No callback is registered under Long.MAX_VALUE, so lifting that handle fails.
        assertThrows(InternalException::class.java) { FfiConverterTypeLiveQueryCallback.lift(Long.MAX_VALUE) }
    }
}
