/*
 * Each test signs a fresh user up through the StandIn rule and then drives the app's auth requests
 * against BackendServer over the ktor client: password login, the magic-link loader and the
 * password-reset pair. Tokens the server would mail are read back from its outbox, so the link and
 * reset flows finish without real mail. Refusals surface as ClientRequestException because the
 * client sets expectSuccess.
 */
package remote

import app.auth.MagicLinkLoader
import app.auth.PasswordsLoader
import app.auth.responses.AuthResponse
import app.auth2.AuthRequest
import app.auth2.AuthenticateMagicLinkRequest
import app.auth2.ChangePasswordRequest
import app.auth2.EmailLoginParams
import app.auth2.EmailLoginRequest
import app.auth2.MagicLinkRequest
import app.auth2.MagicLinkRequestParams
import app.auth2.PasswordRequest
import app.auth2.PasswordRequest2
import app.auth2.PasswordRequest3
import app.remote.changePasswordRequest
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Auth and account: sign-up, e-mail login, magic link, forgot and reset password; AuthResponse {token, user}. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class AccountRemoteTest {
    /**
     * As a JUnit rule it starts BackendServer before each test and stops it afterwards, so every
     * test talks to a freshly started server.
     */
    @get:Rule val standIn = StandIn()


    /**
     * Posts any request body to user_token, which serves both password and magic-link logins here,
     * and decodes the reply as AuthResponse. runBlocking lets plain tests and coroutine tests both
     * call it.
     */
    private fun login(body: Any): AuthResponse = runBlocking { standIn.ktor().post("user_token") { setBody(body) }.body() }

    /**
     * Takes the newest message mailed to that address and reads its "token" entry; last() throws
     * when nothing was mailed, and the cast fails when the entry is not a String.
     */
    private fun mailedToken(email: String) = standIn.server.outbox(email).last()["token"] as String

    @Test
    fun signUpThenLoginWithPassword() {
        val created = standIn.signUp("ann@example.com")
        assertTrue(created.token.isNotBlank())
        assertEquals("ann@example.com", created.user.email)
        assertNotNull(created.user.partnerCode)
        val again = login(EmailLoginParams(EmailLoginRequest("ann@example.com", "secret1")))
        assertEquals(created.user.id, again.user.id)
        // runCatching keeps the thrown exception. With expectSuccess on, a refused login arrives
        // as ClientRequestException, and the status of its response must be 401.
        val refused = runCatching { login(EmailLoginParams(EmailLoginRequest("ann@example.com", "wrong"))) }.exceptionOrNull()
        assertEquals(401, (refused as ClientRequestException).response.status.value)
    }

    @Test
    fun magicLinkSignsIn() = runBlocking {
        val user = standIn.signUp("ben@example.com").user
        assertTrue(MagicLinkLoader(MagicLinkRequest(MagicLinkRequestParams("ben@example.com"))).load(standIn.ktor()).sent)
        val answer = login(AuthenticateMagicLinkRequest(AuthRequest(mailedToken("ben@example.com"))))
        assertEquals(user.id, answer.user.id)
    }

    @Test
    fun forgotAndResetPassword() = runBlocking {
        standIn.signUp("cat@example.com")
        assertTrue(changePasswordRequest(standIn.ktor(), ChangePasswordRequest(PasswordRequest2("cat@example.com"))).sent)
        val reset = PasswordsLoader(PasswordRequest(PasswordRequest3("newsecret", mailedToken("cat@example.com")))).load(standIn.ktor())
        assertEquals("cat@example.com", reset.user.email)
        assertEquals(reset.user.id, login(EmailLoginParams(EmailLoginRequest("cat@example.com", "newsecret"))).user.id)
    }
}
