/*
 * Test helpers that talk to the local backend over HTTP. backendCall sends one request on a user's
 * token and returns the body. Couple creates two fresh accounts and pairs them by reading the
 * partner's code and the second user's id from the profile JSON.
 */
package jobs

import java.net.HttpURLConnection
import java.net.URL

/** A request to the backend stand-in as [token]'s user; answers the body. */
fun backendCall(method: String, path: String, token: String, body: String? = null): String {
    val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
    // Reading inputStream throws an IOException on an error status, so a failed call fails the
    // test instead of handing back an error body.
    return c.inputStream.bufferedReader().readText()
}

/** Two users at the stand-in, the second paired with the first by the first's partner code; the second stays signed in. */
class Couple(backend: AppBackend, tag: String) {
    val partnerName = "$tag-partner-${System.nanoTime()}"
    val partner = backend.signIn("$partnerName@x.y")
    val me = backend.signIn("$tag-me-${System.nanoTime()}@x.y")

    init {
        val code = Regex("\"partner-code\":\"([^\"]+)\"").find(backendCall("GET", "users/profile", partner))!!.groupValues[1]
        // The first "id": number in the profile is taken as the user's id; the !! throws if none
        // matches.
        val myId = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", me))!!.groupValues[1]
        backendCall("PUT", "users/$myId", me, """{"user":{"partner_code":"$code"}}""")
    }
}
