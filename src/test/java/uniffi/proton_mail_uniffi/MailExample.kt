/*
 * Runs the library the way an app would. It writes a server folder holding one account with three
 * messages, logs in through a login flow, and turns the flow into a user session that it
 * initializes. It then searches the inbox label for conversations, stars the first one and reads
 * the Starred count back from the sidebar. The order of calls matters: the session must exist
 * before the flow, and the flow must be logged in before toUserContext. The star is queued locally
 * until executePendingActions writes it to the server folder.
 */
package uniffi.proton_mail_uniffi

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library used as an app uses it, against the stand-in core: a server folder with one
 * account, login, the inbox's conversations, and a star. Run it with `mvn -B test -Dtest=MailExample`.
 */
@RunWith(RobolectricTestRunner::class)
class MailExample {
    @Test
    fun run() = runBlocking<Unit> {
        val accounts = TestAccounts(Files.createTempDirectory("mail-example").toFile())
        accounts.account(
            "alice@example.com",
            "password\tsecret",
            "display\tAlice",
            "message\tm1\tc1\t0\t1\t1700000000\tbob@example.com\tBob\talice@example.com\tLunch?\tPizza at noon",
            "message\tm2\tc1\t0\t0\t1700000600\talice@example.com\tAlice\tbob@example.com\tRe: Lunch?\tYes",
            "message\tm3\tc2\t0\t1\t1700003600\tcarol@example.com\tCarol\talice@example.com\tReport\tNumbers attached",
        )
        val session = MailSession.create(accounts.params(), TestAccounts.KeyChain(), null)
        val flow = session.newLoginFlow()
        flow.login("alice@example.com", "secret")
        val user = flow.toUserContext()
        user.initialize(object : MailUserSessionInitializationCallback {
            override fun onStage(stage: MailUserSessionInitializationStage) = println("initializing: $stage")
        })
        println("logged in as ${user.user().displayName} <${user.user().email}>")

        val inbox = Mailbox.inbox(user)
        val label = RemoteId("0")
        val conversations = searchForConversations(session, ConversationSearchOptions(
            null, null, null, null, null, null, null, null, null, null, null, null, label, null, 0u, 0u, null, null, null, null,
        ))
        println("inbox (label ${inbox.labelId()}, ${inbox.viewMode()}):")
        for (c in conversations) {
            println("  [${c.localId}] ${c.subject} — ${c.numMessages} messages, ${c.numUnread} unread, from ${c.senders.value.joinToString { it.name }}")
        }

        // first() throws on an empty search result. The star takes effect locally at once, so the
        // sidebar read on the next line already counts it before anything is sent.
        star(session, listOf(conversations.first().localId!!))
        val starred = Sidebar(user).systemLabels().single { it.name == "Starred" }
        println("starred: ${starred.totalConv} conversation(s), ${starred.totalMsg} message(s)")
        user.executePendingActions()
        accounts.root.deleteRecursively()
    }
}
