package uniffi.proton_mail_uniffi

import java.io.File

/**
 * A server folder of account files for the stand-in core, and the MailSession parameters and
 * keychain that a caller of the library hands it.
 */
class TestAccounts(val root: File) {
    val server = File(root, "server").apply { mkdirs() }

    fun account(email: String, vararg lines: String) {
        File(server, email).writeText(lines.joinToString("\n", postfix = "\n"))
    }

    fun params(withServer: Boolean = true, logDebug: Boolean = false) = MailSessionParams(
        sessionDir = File(root, "sessions").path,
        userDir = File(root, "user").path,
        mailCacheDir = File(root, "cache").path,
        mailCacheSize = 1000u,
        logDir = File(root, "logs").path,
        logDebug = logDebug,
        apiEnvConfig = if (withServer) ApiConfig(false, "test", "file://" + server.path, false, "test") else null,
    )

    class KeyChain(var key: String? = null) : OsKeyChain {
        var fail: String? = null
        var deleted = 0

        override fun store(key: String) {
            fail?.let { throw IllegalStateException(it) }
            this.key = key
        }

        override fun delete() {
            deleted++
            key = null
        }

        override fun get(): String? {
            fail?.let { throw IllegalStateException(it) }
            return key
        }
    }
}

/** Logs in to email on a new MailSession and gives both. */
suspend fun TestAccounts.loggedIn(
    email: String,
    password: String,
    keyChain: OsKeyChain = TestAccounts.KeyChain(),
): Pair<MailSession, MailUserSession> {
    val session = MailSession.create(params(), keyChain, null)
    val flow = session.newLoginFlow()
    flow.login(email, password)
    return session to flow.toUserContext()
}
