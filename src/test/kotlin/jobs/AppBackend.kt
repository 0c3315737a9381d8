/*
 * A JUnit rule that starts BackendServer on port 3000 before a test and stops it afterwards, but
 * only when this rule was the one that started it. Its helpers create users over HTTP and store
 * the token in the app's Koin SessionStore, as a real sign-in would.
 */
package jobs

import app.prefs.SessionStore
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.java.KoinJavaComponent
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend stand-in where the app itself looks for it: the app's LP_LOCAL environment (the tests' setting) names
 * localhost:3000. Started for the test class; a stand-in that already serves there (./start.sh) is used as it is.
 */
class AppBackend : ExternalResource() {
    private var started = false
    /**
     * Any exception from start leaves started false, so after() never stops a server this rule did
     * not start.
     */
    override fun before() { started = runCatching { BackendServer.start(3000) }.isSuccess }
    override fun after() { if (started) BackendServer.stop() }

    /** Signs a new user up at the stand-in and leaves its token where a sign-in leaves it (the session store). */
    fun signIn(email: String): String {
        val post = URL("http://localhost:3000/api/v1/users").openConnection() as HttpURLConnection
        post.requestMethod = "POST"; post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"user":{"email":"$email","password":"secret1","first_name":"${email.substringBefore('@')}"}}""".toByteArray()) }
        val token = Regex("\"token\":\"([^\"]+)\"").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
        // The app reads this SessionStore token as a signed-in session.
        KoinJavaComponent.get<SessionStore>(SessionStore::class.java).authToken = token
        return token
    }

    /** A signed-in user; with [premium], one whose organisation code gives a free subscription. */
    fun user(tag: String, premium: Boolean): String {
        val token = signIn("$tag-${System.nanoTime()}@example.com")
        if (premium) {
            // Takes the first numeric "id" in the profile, which is then used in the PUT path that
            // sets the organisation code.
            val id = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", token))!!.groupValues[1]
            backendCall("PUT", "users/$id", token, """{"user":{"organisation_code":"ACME2026"}}""")
        }
        return token
    }
}
