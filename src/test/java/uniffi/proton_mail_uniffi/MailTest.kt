/*
 * Checks the library's mailboxes, sidebar, search, actions, syncing and live queries against one
 * logged-in account. Before each test, login writes alice's account file in the server folder and
 * then logs in. The file holds one label, two nested folders, four messages in three conversations
 * and one attachment. The private helpers fill the long positional search-option constructors and
 * turn remote ids such as c1 or m2 into the local ids most calls take. Tests edit the account file
 * directly and call pollEvents or executePendingActions to move changes between the server folder
 * and the local store.
 */
package uniffi.proton_mail_uniffi

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MailTest {
    /**
     * Each test gets a fresh root, so accounts, sessions, caches and queued actions never carry
     * over between tests.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var accounts: TestAccounts
    private lateinit var session: MailSession
    private lateinit var user: MailUserSession
    /**
     * This is alice's line file in the server folder; tests read it to see what executed actions
     * wrote, and append to it to make server-side changes.
     */
    private val file get() = File(accounts.server, "alice@example.com")

    @Before
    fun login() = runBlocking<Unit> {
        accounts = TestAccounts(tmp.root)
        accounts.account(
            "alice@example.com",
            "password\tsecret",
            "label\tL1\tlabel\tImportant\t#ff0000",
            "label\tF1\tfolder\tWork\t#00ff00",
            "label\tF2\tfolder\tProjects\t#0000ff\tF1",
            "message\tm1\tc1\t0\t1\t100\tbob@example.com\tBob\talice@example.com\tHello there\tbody one",
            "message\tm2\tc1\t0,L1\t0\t200\tcarol@example.com\tCarol\talice@example.com,dan@example.com\tRe: Hello there\tbody two",
            "message\tm3\tc2\tF1\t1\t300\tdan@example.com\tDan\talice@example.com\tReport\tquarterly numbers",
            "message\tm4\tc3\t0\t0\t50\terin@example.com\tErin\talice@example.com\tLunch\tpizza?",
            "attachment\ta1\tm3\treport.pdf\tapplication/pdf\treport.pdf",
        )
        // This content is six bytes long, which is the size the attachment metadata reports below.
        File(accounts.server, "report.pdf").writeText("%PDF-1")
        val (s, u) = accounts.loggedIn("alice@example.com", "secret")
        session = s
        user = u
    }

    /**
     * Runs a suspending block under runBlocking and returns the thrown exception when it has the
     * given type; the test fails if nothing or something else is thrown.
     */
    private fun <T> fails(type: Class<out Throwable>, block: suspend () -> T) =
        assertThrows(type) { runBlocking { block() } }

    /**
     * Fills the twenty positional ConversationSearchOptions fields and wraps string ids in
     * RemoteId. Page and pageSize default to 0, and with those values the tests get every match
     * back.
     */
    private suspend fun conversations(
        keyword: String? = null, labelId: String? = null, unread: Boolean? = null,
        desc: Boolean? = null, page: ULong = 0u, pageSize: ULong = 0u, from: String? = null,
        subject: String? = null, ids: List<String>? = null,
    ) = searchForConversations(session, ConversationSearchOptions(
        null, null, null, null, null, desc, null, null, null, from, ids?.map { RemoteId(it) }, keyword,
        labelId?.let { RemoteId(it) }, null, page, pageSize, null, null, subject, unread,
    ))

    /**
     * Fills MessageSearchOptions the same way; only conversation, sender and label filters are
     * exposed.
     */
    private suspend fun messages(conversationId: String? = null, from: String? = null, labelIds: List<String>? = null) =
        searchForMessages(session, MessageSearchOptions(
            null, null, null, null, null, null, null, conversationId?.let { RemoteId(it) }, null, null, null, null,
            from, null, null, labelIds?.map { RemoteId(it) }, null, 0u, 0u, null, null, null, null, null,
        ))

    private suspend fun conversation(remoteId: String) = loadRemote(session, RemoteId(remoteId))
    private suspend fun convId(remoteId: String) = conversation(remoteId).localId!!
    /**
     * Searches all messages and keeps the one with this remote id; single throws if none or
     * several match.
     */
    private suspend fun msgId(remoteId: String) = messages().single { it.remoteId?.value == remoteId }.localId!!
    /**
     * Uses a fresh Sidebar on each call, so the counts reflect every change made so far in the
     * test.
     */
    private suspend fun system(name: String) = Sidebar(user).systemLabels().single { it.name == name }
    /**
     * movableFolders lists system folders such as Inbox, Archive and Trash as well as custom ones,
     * so this finds both kinds by name.
     */
    private suspend fun folder(name: String) = user.movableFolders().single { it.name == name }

    @Test
    fun mailboxesOpenLabelsByTheirIds() = runBlocking<Unit> {
        val inbox = Mailbox.inbox(user)
        // The inbox mailbox opens the same label the sidebar calls Inbox, and in conversation view
        // by default.
        assertEquals(system("Inbox").localId, inbox.labelId())
        assertEquals(ViewMode.CONVERSATIONS, inbox.viewMode())
        val work = folder("Work").localId!!
        assertEquals(work, Mailbox.new(user, work).labelId())
        assertEquals(work, Mailbox.withLocalId(user, work).labelId())
        // A folder can be opened by its local id or by the server's remote id F1, and unknown ids
        // raise a different error for each form.
        assertEquals(work, Mailbox.withRemoteId(user, RemoteId("F1")).labelId())
        fails(MailboxException.LabelNotFound::class.java) { Mailbox.withLocalId(user, 999u) }
        fails(MailboxException.RemoteLabelNotFound::class.java) { Mailbox.withRemoteId(user, RemoteId("nope")) }

        // Attachments are numbered after everything else (README), so a1 has the highest local id.
        val attachmentId = messages().maxOf { maxOf(it.localId!!, it.localConversationId!!) } + 1u
        // The attachment's local id is computed, not searched: if the highest message or
        // conversation local id were 7, a1 would be 8.
        val loaded = inbox.loadAttachmentToBuffer(attachmentId)
        assertEquals(AttachmentMetadata(RemoteId("a1"), Disposition.ATTACHMENT, MimeType.APPLICATION_PDF, "report.pdf", 6u),
            loaded.attachmentMetadata)
        // Loading copies the attachment into the mail cache directory from params, and the copy
        // holds the server file's bytes.
        assertTrue(loaded.dataPath.startsWith(accounts.params().mailCacheDir))
        assertEquals("%PDF-1", File(loaded.dataPath).readText())
        // A folder's local id is not an attachment id, so this lookup fails.
        fails(MailboxException.AttachmentNotFound::class.java) { inbox.loadAttachmentToBuffer(work) }
    }

    @Test
    fun anAccountMayListMessagesInsteadOfConversations() = runBlocking<Unit> {
        // An appended view line takes effect only after pollEvents reads the server folder again.
        file.appendText("view\tmessages\n")
        user.pollEvents()
        assertEquals(ViewMode.MESSAGES, Mailbox.inbox(user).viewMode())
    }

    @Test
    fun theUserSessionOffersLabelsAndFolders() = runBlocking<Unit> {
        // Only the custom label is applicable. Movable folders list the system folders first, then
        // Work and its child Projects.
        assertEquals(listOf("Important"), user.applicableLabels().map { it.name })
        assertEquals(listOf("Inbox", "Archive", "Spam", "Trash", "Work", "Projects"), user.movableFolders().map { it.name })
    }

    @Test
    fun theSidebarCountsAndFoldsFolders() = runBlocking<Unit> {
        val sidebar = Sidebar(user)
        val inbox = sidebar.systemLabels().single { it.name == "Inbox" }
        // m1, m2 and m4 carry label 0 and are counted here. That gives two conversations (c1 and
        // c3) and three messages, and only m1 is unread, so there is one unread conversation and
        // one unread message.
        assertEquals(listOf(2uL, 3uL, 1uL, 1uL), listOf(inbox.totalConv, inbox.totalMsg, inbox.unreadConv, inbox.unreadMsg))
        assertEquals(LabelType.SYSTEM, inbox.labelType)
        val allMail = sidebar.systemLabels().single { it.name == "All mail" }
        // All mail counts every message: three conversations and four messages, with m1 and m3
        // unread in c1 and c2.
        assertEquals(listOf(3uL, 4uL, 2uL, 2uL), listOf(allMail.totalConv, allMail.totalMsg, allMail.unreadConv, allMail.unreadMsg))
        val important = sidebar.customLabels().single()
        // Only m2 carries L1, and it is read.
        assertEquals(listOf(1uL, 1uL, 0uL), listOf(important.totalConv, important.totalMsg, important.unreadMsg))

        // A null parent returns top-level folders only. Passing Work's local id returns its
        // children, which here is Projects, whose parent field in the file is F1.
        val work = sidebar.customFolders(null).single()
        assertEquals("Work", work.name)
        assertEquals(listOf("Projects"), sidebar.customFolders(work.localId).map { it.name })
        assertEquals(work.localId, sidebar.customFolders(work.localId).single().localParentId)
        sidebar.expandFolder(work.localId!!)
        assertTrue(sidebar.customFolders(null).single().expanded)
        sidebar.collapseFolder(work.localId!!)
        assertFalse(sidebar.customFolders(null).single().expanded)
        // Expanding and collapsing apply only to folders, so a label's id or an unknown id raises
        // SidebarException.
        fails(SidebarException::class.java) { sidebar.expandFolder(important.localId!!) }
        fails(SidebarException::class.java) { sidebar.collapseFolder(999u) }
    }

    @Test
    fun conversationsAreBuiltFromTheirMessages() = runBlocking<Unit> {
        val c1 = load(session, convId("c1"))
        assertEquals("Hello there", c1.subject)
        // c1 has two messages and one unread (m1). Its display order 200 equals the time of m2,
        // the later of its two messages.
        assertEquals(listOf(2uL, 1uL, 200uL), listOf(c1.numMessages, c1.numUnread, c1.displayOrder))
        // Senders and recipients are gathered from both messages without repeats; alice is listed
        // by each message but appears once.
        assertEquals(listOf("bob@example.com", "carol@example.com"), c1.senders.value.map { it.address })
        assertEquals(listOf("alice@example.com", "dan@example.com"), c1.recipients.value.map { it.address })
        assertEquals(ExclusiveLocation.Inbox, c1.exclusiveLocation)

        val c2 = conversation("c2")
        // c2's only message is in F1, so its location is the custom folder Work, with that
        // folder's local id and colour.
        assertEquals(ExclusiveLocation.Custom("Work", folder("Work").localId!!, LabelColor("#00ff00")), c2.exclusiveLocation)
        // a1 belongs to m3, the only message of c2.
        assertEquals(1uL, c2.numAttachments)
        fails(MailboxException.ConversationNotFound::class.java) { load(session, 999u) }
        fails(MailboxException.ConversationNotFound::class.java) { loadRemote(session, RemoteId("nope")) }

        val inbox = Mailbox.inbox(user)
        assertEquals("body one", body(inbox, msgId("m1")))
        // body takes a message id, so c1's conversation id is rejected as an unknown message.
        fails(MailboxException.MessageNotFound::class.java) { body(inbox, convId("c1")) }
    }

    @Test
    fun searchFiltersSortsAndPages() = runBlocking<Unit> {
        fun List<Conversation>.ids() = map { it.remoteId!!.value }
        // Keyword matching ignores case and looks at the subject (HELLO), the body (quarterly) and
        // the sender (carol).
        assertEquals(listOf("c1"), conversations(keyword = "HELLO").ids())
        assertEquals(listOf("c2"), conversations(keyword = "quarterly").ids())
        assertEquals(listOf("c1"), conversations(keyword = "carol").ids())
        assertEquals(listOf("c2"), conversations(labelId = "F1").ids())
        // Label 5 matches all three conversations, ordered newest first by their latest message:
        // c2 at 300, c1 at 200 and c3 at 50.
        assertEquals(listOf("c2", "c1", "c3"), conversations(labelId = "5").ids())
        assertEquals(listOf("c2", "c1"), conversations(unread = true).ids())
        assertEquals(listOf("c3"), conversations(unread = false).ids())
        // desc=false reverses that order to oldest first.
        assertEquals(listOf("c3", "c1", "c2"), conversations(desc = false).ids())
        // Pages count from zero. With a page size of 1, page 1 holds the second result, c1, and
        // page 3 lies past the three results, so it is empty.
        assertEquals(listOf("c1"), conversations(page = 1u, pageSize = 1u).ids())
        assertEquals(emptyList<String>(), conversations(page = 3u, pageSize = 1u).ids())
        // The from filter matches the sender name, the subject filter ignores case, and a result
        // must pass both.
        assertEquals(listOf("c3"), conversations(from = "Erin", subject = "lunch").ids())
        // Requested ids come back in result order, not request order: c1 at 200 comes before c3 at
        // 50.
        assertEquals(listOf("c1", "c3"), conversations(ids = listOf("c3", "c1")).ids())

        // Messages inside a conversation are also sorted newest first.
        assertEquals(listOf("m2", "m1"), messages(conversationId = "c1").map { it.remoteId!!.value })
        assertEquals(listOf("m2"), messages(from = "carol").map { it.remoteId!!.value })
        // With several label ids, a message carrying any of them matches: m3 has F1 and m2 has L1.
        assertEquals(listOf("m3", "m2"), messages(labelIds = listOf("F1", "L1")).map { it.remoteId!!.value })
        assertEquals(listOf("m3", "m2", "m1", "m4"), messages(labelIds = listOf("5")).map { it.remoteId!!.value })
    }

    @Test
    fun anIdNamesAConversationOrOneMessage() = runBlocking<Unit> {
        // A conversation id marks all its messages read, while a message id changes only that
        // message, so below only m2 turns unread again.
        markAsRead(session, listOf(convId("c1")))
        assertEquals(0uL, conversation("c1").numUnread)
        markAsUnread(session, listOf(msgId("m2")))
        // The result is in newest-first order, m2 then m1, so only m2 is unread.
        assertEquals(listOf(true, false), messages(conversationId = "c1").map { it.unread })
        // An id that names neither a conversation nor a message fails as ConversationNotFound.
        fails(MailboxException.ConversationNotFound::class.java) { markAsRead(session, listOf(999u)) }
    }

    @Test
    fun actionsStarLabelMoveAndDelete() = runBlocking<Unit> {
        star(session, listOf(convId("c3")))
        // Starring c3 adds one conversation to Starred, and unstarring takes it away again.
        assertEquals(1uL, system("Starred").totalConv)
        unstar(session, listOf(convId("c3")))
        assertEquals(0uL, system("Starred").totalConv)

        val important = user.applicableLabels().single().localId!!
        applyLabel(session, important, listOf(msgId("m4")))
        // Labelling m4 adds a second message to Important. Removing the label by conversation c1
        // takes L1 off m2, bringing the count back to one.
        assertEquals(2uL, user.applicableLabels().single().totalMsg)
        removeLabel(session, important, listOf(convId("c1")))
        assertEquals(1uL, user.applicableLabels().single().totalMsg)
        fails(MailboxException.LabelNotFound::class.java) { applyLabel(session, 999u, listOf(msgId("m4"))) }

        val inbox = Mailbox.inbox(user)
        relocate(inbox, folder("Archive").localId!!, listOf(convId("c1")))
        assertEquals(ExclusiveLocation.Archive, conversation("c1").exclusiveLocation)
        // After the move, both c1 messages match label 6, newest first.
        assertEquals(listOf("m2", "m1"), messages(labelIds = listOf("6")).map { it.remoteId!!.value })
        // A relocation target must be a folder, so a label is an invalid action, and an unknown
        // conversation id fails even for a valid folder.
        fails(MailboxException.InvalidAction::class.java) { relocate(inbox, important, listOf(convId("c1"))) }
        fails(MailboxException.ConversationNotFound::class.java) { relocate(inbox, folder("Trash").localId!!, listOf(999u)) }

        val c3 = convId("c3")
        // Deletion removes the conversation locally at once, so loading it or deleting it again
        // fails as not found.
        delete(inbox, listOf(c3))
        fails(MailboxException.ConversationNotFound::class.java) { load(session, c3) }
        fails(MailboxException.ConversationNotFound::class.java) { delete(inbox, listOf(c3)) }
    }

    @Test
    fun actionsNeedAnOpenUserSession() = runBlocking<Unit> {
        val c1 = convId("c1")
        // After logout, mailbox actions fail with a Context error and searches fail with
        // MailSessionException.
        user.logout()
        fails(MailboxException.Context::class.java) { star(session, listOf(c1)) }
        fails(MailSessionException::class.java) { conversations() }
    }

    @Test
    fun queuedActionsReachTheServerFolderInOrder() = runBlocking<Unit> {
        star(session, listOf(msgId("m4")))
        markAsRead(session, listOf(msgId("m1")))
        // Actions only queue locally, so the file still lacks m4's new labels.
        // executePendingAction runs just the first queued action: m4 gains label 10 while m1 still
        // has its unread field set to 1.
        assertFalse(file.readText().contains("\t0,10\t0\t50\t"))
        user.executePendingAction()
        assertTrue(file.readText().contains("message\tm4\tc3\t0,10\t0\t50\t"))
        assertTrue(file.readText().contains("message\tm1\tc1\t0\t1\t"))
        // The remaining action writes m1 as read, and the lines no action touched, such as the
        // password, survive the rewrite.
        user.executePendingActions()
        assertTrue(file.readText().contains("message\tm1\tc1\t0\t0\t"))
        assertTrue(file.readText().contains("password\tsecret"))

        delete(Mailbox.inbox(user), listOf(convId("c2")))
        session.setNetworkConnected(false)
        // Offline, the queued deletion fails and stays queued. Once back online it runs, removing
        // m3 and its attachment line from the file.
        fails(MailSessionException::class.java) { user.executePendingActions() }
        session.setNetworkConnected(true)
        user.executePendingActions()
        assertFalse(file.readText().contains("\tm3\t") || file.readText().contains("attachment"))
    }

    @Test
    fun pollEventsReadsTheServerAndKeepsWhatIsStillQueued() = runBlocking<Unit> {
        // This read mark is still queued when pollEvents reloads the server file, yet c2 stays
        // read afterwards. The new m5 in c4 appears as the newest unread conversation.
        markAsRead(session, listOf(convId("c2")))
        file.appendText("message\tm5\tc4\t0\t1\t400\tfrank@example.com\tFrank\talice@example.com\tNew\tnews\n")
        user.pollEvents()
        assertEquals(listOf("c4", "c1"), conversations(unread = true).map { it.remoteId!!.value })
        assertEquals(0uL, conversation("c2").numUnread)
    }

    @Test
    fun liveQueriesTellOfChangesUntilDisconnected() = runBlocking<Unit> {
        // Callbacks already registered before this test, so the final checks count only this
        // test's handles.
        val callbacks = FfiConverterTypeLiveQueryCallback.handleMap.size
        var conversationUpdates = 0
        var folderUpdates = 0
        var systemUpdates = 0
        fun counter(inc: () -> Unit) = object : LiveQueryCallback { override fun onUpdate() = inc() }

        // A watched conversation lists its messages oldest first, unlike searches.
        val watched = watch(session, convId("c1"), counter { conversationUpdates++ })
        assertEquals(listOf("m1", "m2"), watched.messages.map { it.remoteId!!.value })
        val folders = watchFolderLabels(session, counter { folderUpdates++ })
        assertEquals(listOf("Work", "Projects"), folders.labels.map { it.name })
        val systemLabels = watchSystemLabels(session, counter { systemUpdates++ })
        val standard = watchStandardLabels(session, counter { })
        assertEquals(listOf("Important"), standard.labels.map { it.name })
        fails(MailboxException.ConversationNotFound::class.java) { watch(session, 999u, counter { }) }

        markAsRead(session, listOf(convId("c1")))
        // Reading c1 notifies its own watch and the system labels but no custom folder. Reading
        // c2, which sits in Work, notifies the folders and the system labels but not c1's watch.
        assertEquals(listOf(1, 0, 1), listOf(conversationUpdates, folderUpdates, systemUpdates))
        markAsRead(session, listOf(convId("c2")))
        assertEquals(listOf(1, 1, 2), listOf(conversationUpdates, folderUpdates, systemUpdates)) // All mail holds c2 too

        // After disconnecting, c1's callback gets no more updates. The three other handles stay
        // registered until disconnected, and the failed watch on 999 left no handle behind.
        watched.handle.disconnect()
        markAsUnread(session, listOf(convId("c1")))
        assertEquals(1, conversationUpdates)
        assertEquals(callbacks + 3, FfiConverterTypeLiveQueryCallback.handleMap.size)
        listOf(folders.handle, systemLabels.handle, standard.handle).forEach { it.disconnect() }
        assertEquals(callbacks, FfiConverterTypeLiveQueryCallback.handleMap.size)
    }
}
