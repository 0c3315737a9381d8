/*
 * Signs a user up at BackendServer by posting a raw JSON body, parsed through appJson, to the
 * users endpoint, and returns the decoded AuthResponse.
 */
package remote

import app.auth.responses.AuthResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking

/** Signs a user up at the stand-in (CreateAccountParams has no serializer in the tree: the body is the survey's). */
fun StandIn.signUp(email: String): AuthResponse = runBlocking {
    ktor().post("users") {
        // Every account gets the same fixed password, which the login tests reuse, and a first
        // name taken from the part of the address before the at sign.
        setBody(appJson.parseToJsonElement("""{"user":{"email":"$email","password":"secret1","first_name":"${email.substringBefore('@')}"}}"""))
    }.body()
}
