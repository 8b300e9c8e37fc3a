/*
 * Tests MailSession creation, logging, avatars, keychain use, network state, login, stored
 * sessions and the user session lifecycle. Before each test two accounts are written: alice with a
 * password and id, name and display lines, and bob with a password and a TOTP code. The TOTP code
 * means bob's login waits for a second factor. The KeyChain fake keeps whatever key the core
 * stores, so a later MailSession.create must get the same keychain to reopen stored sessions.
 */
package uniffi.proton_mail_uniffi

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var accounts: TestAccounts

    @Before
    fun accounts() {
        accounts = TestAccounts(tmp.root)
        accounts.account("alice@example.com", "password\tsecret", "id\tu-alice", "name\talice", "display\tAlice A")
        accounts.account("bob@example.com", "password\thunter2", "totp\t123456", "name\tbob")
    }

    private fun <T> fails(type: Class<out Throwable>, block: suspend () -> T) =
        assertThrows(type) { runBlocking { block() } }

    @Test
    fun loadingChecksTheContractAndRegistersTheCallbacks() = runBlocking<Unit> {
        // The library must report the contract version these bindings expect.
        assertEquals(26, UniffiLib.INSTANCE.ffi_proton_mail_uniffi_uniffi_contract_version())
        val keyChain = TestAccounts.KeyChain()
        MailSession.create(accounts.params(), keyChain, null) // the core calls get and store back
        // A new keychain starts without a key, so a non-empty key shows that the core stored one
        // through the callback.
        assertTrue(keyChain.key!!.isNotEmpty())
    }

    @Test
    fun logLinesGoToTheSessionLogWithDebugOnlyWhenAsked() = runBlocking<Unit> {
        val log = File(accounts.params().logDir, "core.log")
        // With logDebug off, only error, warn and info lines reach core.log, each written as the
        // level in capitals, a space and the message.
        MailSession.create(accounts.params(logDebug = false), TestAccounts.KeyChain(), null).use {
            rustLogError("e1"); rustLogWarn("w1"); rustLogInfo("i1"); rustLogDebug("d1"); rustLogTrace("t1")
        }
        assertEquals(listOf("ERROR e1", "WARN w1", "INFO i1"), log.readLines())
        // The log is removed between sessions, so the second check sees only that session's lines.
        log.delete()
        MailSession.create(accounts.params(logDebug = true), TestAccounts.KeyChain("k"), null).use {
            rustLogDebug("d2"); rustLogTrace("t2")
        }
        assertEquals(listOf("DEBUG d2", "TRACE t2"), log.readLines())
    }

    @Test
    fun avatarsTakeInitialsFromTheNameOrElseTheAddress() {
        // Initials are the uppercased first letters of the first and last words, and the doubled
        // space is ignored, so "alice  van Dijk" gives AD.
        val named = avatarInformationFromNameAndEmail("alice  van Dijk", "alice@example.com")
        assertEquals("AD", named.text)
        // With an empty name, the first letter of the address is used.
        assertEquals("B", avatarInformationFromNameAndEmail("", "bob@example.com").text)
        val first = MessageAddress("carol@example.com", null, false, false, false, "Carol")
        val second = MessageAddress("dan@example.com", null, false, false, false, "Dan")
        assertEquals(avatarInformationFromNameAndEmail("Carol", "carol@example.com"), avatarInformationFromMessageAddress(first))
        // For a list of addresses, the avatar is that of the first one.
        assertEquals(avatarInformationFromMessageAddress(first), avatarInformationFromMessageAddresses(listOf(first, second)))
        assertTrue(named.color.matches(Regex("#[0-9a-f]{6}")))
    }

    @Test
    fun aSessionKeepsItsKeyInTheKeyChainAndItsSessionsOnDisk() = runBlocking<Unit> {
        val keyChain = TestAccounts.KeyChain()
        // After login, a new MailSession given the same keychain lists alice's stored session.
        accounts.loggedIn("alice@example.com", "secret", keyChain)
        val again = MailSession.create(accounts.params(), keyChain, null)
        assertEquals(listOf("alice@example.com"), again.storedSessions().map { it.email() })

        // Stored sessions exist but a fresh keychain has no key, so creation fails. When the
        // keychain throws, its message is carried inside a KeyChain error.
        fails(MailSessionException.KeyChainHasNoKey::class.java) {
            MailSession.create(accounts.params(), TestAccounts.KeyChain(), null)
        }
        val broken = TestAccounts.KeyChain().apply { fail = "locked" }
        val e = fails(MailSessionException.KeyChain::class.java) { MailSession.create(accounts.params(), broken, null) }
        assertTrue(e.message!!.contains("locked"))
    }

    @Test
    fun networkStateChangesAreReportedAndOfflineLoginFails() = runBlocking<Unit> {
        var changes = 0
        val session = MailSession.create(accounts.params(), TestAccounts.KeyChain(), object : NetworkStatusChanged {
            override fun onNetworkStatusChanged() { changes++ }
        })
        assertTrue(session.isNetworkConnected())
        session.setNetworkConnected(true)
        session.setNetworkConnected(false)
        // Only real changes are reported: setting true while already connected does not count.
        assertEquals(1, changes)
        assertFalse(session.isNetworkConnected())
        // While offline, login fails as a Request error.
        fails(LoginFlowException.Request::class.java) { session.newLoginFlow().login("alice@example.com", "secret") }
        session.setNetworkConnected(true)
        assertEquals(2, changes)
        session.newLoginFlow().login("alice@example.com", "secret")
    }

    @Test
    fun loginChecksThePasswordAndTheSecondFactor() = runBlocking<Unit> {
        val session = MailSession.create(accounts.params(), TestAccounts.KeyChain(), null)
        val flow = session.newLoginFlow()
        // An unknown user and a wrong password both fail as Request errors. Before a login
        // succeeds, submitTotp and toUserContext fail as InvalidState.
        fails(LoginFlowException.Request::class.java) { flow.login("nobody@example.com", "x") }
        fails(LoginFlowException.Request::class.java) { flow.login("bob@example.com", "wrong") }
        fails(LoginFlowException.InvalidState::class.java) { flow.submitTotp("123456") }
        fails(LoginFlowException.InvalidState::class.java) { flow.toUserContext() }

        flow.login("bob@example.com", "hunter2")
        assertTrue(flow.isAwaiting2fa())
        assertFalse(flow.isLoggedIn())
        // A wrong code fails but leaves the flow awaiting the second factor, so the right code can
        // still be sent.
        fails(LoginFlowException.Request::class.java) { flow.submitTotp("000000") }
        assertTrue(flow.isAwaiting2fa())
        flow.submitTotp("123456")
        assertTrue(flow.isLoggedIn())
        assertEquals("bob@example.com", flow.toUserContext().user().email)
        // A completed login stores a session under the account's name line.
        assertEquals(listOf("bob"), session.storedSessions().map { it.name() })
    }

    @Test
    fun loginWithoutAServerFails() = runBlocking<Unit> {
        // Without apiEnvConfig there is no server to log in to, so login fails.
        val session = MailSession.create(accounts.params(withServer = false), TestAccounts.KeyChain(), null)
        fails(LoginFlowException.Request::class.java) { session.newLoginFlow().login("alice@example.com", "secret") }
    }

    @Test
    fun storedSessionsReopenAndTheLastDeletionDropsTheKey() = runBlocking<Unit> {
        val keyChain = TestAccounts.KeyChain()
        val (session, _) = accounts.loggedIn("alice@example.com", "secret", keyChain)
        val stored = session.storedSessions().single()
        assertEquals(listOf("alice@example.com", "alice", "u-alice"), listOf(stored.email(), stored.name(), stored.userId()))
        assertTrue(stored.sessionId().isNotEmpty())
        assertEquals("Alice A", session.userContextFromSession(stored).user().displayName)

        val bobFlow = session.newLoginFlow().apply { login("bob@example.com", "hunter2"); submitTotp("123456") }
        bobFlow.toUserContext()
        // Deleting one of two sessions keeps the key. Deleting the last one calls the keychain's
        // delete, and the removed session can no longer open a user context.
        session.deleteSession(stored)
        assertEquals(0, keyChain.deleted)
        session.deleteSession(session.storedSessions().single())
        assertEquals(1, keyChain.deleted)
        assertTrue(session.storedSessions().isEmpty())
        fails(MailSessionException::class.java) { session.userContextFromSession(stored) }
    }

    @Test
    fun theUserSessionInitializesForksAndLogsOut() = runBlocking<Unit> {
        val (session, user) = accounts.loggedIn("alice@example.com", "secret")
        val stages = mutableListOf<MailUserSessionInitializationStage>()
        user.initialize(object : MailUserSessionInitializationCallback {
            override fun onStage(stage: MailUserSessionInitializationStage) { stages.add(stage) }
        })
        // initialize reports every stage once, in declaration order.
        assertEquals(MailUserSessionInitializationStage.values().toList(), stages)

        val me = user.user()
        assertEquals(listOf("u-alice", "alice@example.com", "alice", "Alice A"),
            listOf(me.remoteId?.value, me.email, me.name, me.displayName))
        // Two forks of the same user session return different values.
        assertNotEquals(user.fork(), user.fork())

        // Logging out removes the stored session, and later user calls fail.
        user.logout()
        assertTrue(session.storedSessions().isEmpty())
        fails(MailSessionException::class.java) { user.user() }
        fails(MailSessionException::class.java) { user.fork() }
    }

    @Test
    fun senderImagesComeFromTheServerFolder() = runBlocking<Unit> {
        val (_, user) = accounts.loggedIn("alice@example.com", "secret")
        // Sender images are read from a file named with the address plus ".image" in the server
        // folder.
        File(accounts.server, "carol@example.com.image").writeBytes(byteArrayOf(1, 2, 3))
        val settings = MailSettingsFixture.settings()
        assertArrayEquals(byteArrayOf(1, 2, 3), user.imageForSender(settings, "carol@example.com", null, true, 64u, "dark", "png"))
        // The mode "sepia" is rejected as invalid, and a sender without an image file fails as an
        // Api error.
        fails(MailSessionException.InvalidImageMode::class.java) {
            user.imageForSender(settings, "carol@example.com", null, true, null, "sepia", null)
        }
        fails(MailSessionException.Api::class.java) { user.imageForSender(settings, "dan@example.com", null, true, null, null, null) }
    }
}
