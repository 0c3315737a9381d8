/*
 * Robolectric tests that drive the app's account screens end to end against the HTTP backend on
 * localhost:3000, which the AppBackend rule provides. Setup that the screens do not cover
 * (creating accounts, enrolling in series, requesting mails) goes straight to the API through
 * post, newAccount and mails. A test first builds an activity with openLanding or openLink, which
 * sets screen. After that, settle runs the main looper and records the first activity the screen
 * starts in started, and follow builds that activity. Views are found by walking the visible view
 * tree for a text or hint, and the last match wins, so screen must be set before any lookup.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.login.fragments.LoginFragment
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account jobs from the launcher's landing screen: sign in, sign up, forgot password, organisation code.
 * Each drives the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val backend = AppBackend()

    /**
     * The activity being driven; settle, views, currentScreen and refused all read it, so touching
     * it before openLanding or openLink throws because it is lateinit.
     */
    private lateinit var screen: Activity
    /**
     * Holds the intent of the first activity the screen started during the latest settle; null
     * means nothing was started since the last build, which the refusal tests assert.
     */
    private var started: Intent? = null

    /**
     * Sends a JSON POST to /api/v1/<path> and returns the response body; a 4xx or 5xx makes
     * HttpURLConnection's inputStream throw, so a failed setup call fails the test at once.
     */
    private fun post(path: String, body: String, token: String? = null): String {
        val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Sends the bearer header only when a token is given; sign-up, sign-in and mail requests
        // go without one.
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        // The body is written and its stream closed before the response is read, which is what
        // sends the request.
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Signs up with the fixed password secret1 and returns the first "token" value in the reply,
     * e.g. {"token":"abc"} gives abc; the !! fails the test if the reply has no token.
     */
    private fun newAccount(email: String): String =
        Regex("\"token\":\"([^\"]+)\"").find(post("users", """{"user":{"email":"$email","password":"secret1","first_name":"Sam"}}"""))!!.groupValues[1]

    /**
     * Raw text of the backend's outbox for one address; mailedToken and the mail assertions search
     * it as a string.
     */
    private fun mails(email: String): String =
        URL("http://localhost:3000/_stub/outbox?email=$email").readText()

    /** The token of the last mail of [kind] to [email] (the stand-in's outbox). */
    private fun mailedToken(email: String, kind: String): String =
        Regex("\"kind\":\"$kind\",\"token\":\"([^\"]+)\"").findAll(mails(email)).last().groupValues[1]

    /** Opens [link] as the phone would: the activity whose filter takes it. */
    private fun openLink(link: String) {
        val app = RuntimeEnvironment.getApplication()
        // Setting the package limits resolution to this app's own intent filters.
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(app.packageName)
        // Takes the activity whose filter accepts the link; the !! fails the test if none does.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // setup() takes the activity through create, start and resume, with the link as its intent
        // data.
        screen = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent).setup().get()
        // Cleared so that an activity started by the previous screen cannot be mistaken for one
        // started by this link.
        started = null
        settle()
    }

    private fun follow() {
        // Builds the activity caught by settle, with the same intent so its data and extras reach
        // it; the !! throws if settle caught nothing.
        screen = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()
        started = null
        settle()
    }

    private fun unique(name: String) = "$name${System.nanoTime()}@example.com"

    /** Lets the app run (main looper, network to the stand-in); an activity the screen starts is kept in [started]. */
    private fun settle() {
        // Polls up to 40 rounds of 50 ms, about 2 s, so that network replies on other threads can
        // post back to the main looper before the next round runs them.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            // Stops at the first started activity; nextStartedActivity removes it from the
            // shadow's queue. If nothing starts, started keeps its old value, which is why every
            // build clears it.
            shadowOf(screen).nextStartedActivity?.let { started = it; return }
            Thread.sleep(50)
        }
    }

    /** From the launcher (SplashActivity) to the landing screen of LoginActivity. */
    private fun openLanding() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher activity, which has to route to the login screen.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        screen = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        settle()
        // Fails the test if the launcher went anywhere other than LoginActivity within the settle
        // window.
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        // Built from the very intent the launcher sent, so LoginActivity receives whatever extras
        // the launcher added.
        screen = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        started = null
        settle()
    }

    /**
     * Pre-order walk from the window's root; a view that is not VISIBLE drops its whole subtree,
     * so hidden forms and dialogs behind the screen never match.
     */
    private fun views(v: View = screen.window.decorView): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches either the exact text or the hint, so an empty EditText can be found by its
     * placeholder. last() prefers the deepest and latest-drawn match, and throws
     * NoSuchElementException when nothing matches.
     */
    private fun text(label: String): TextView =
        views().filterIsInstance<TextView>().last { it.text.toString() == label || it.hint?.toString() == label }

    private fun tap(label: String) { text(label).press(); settle() }

    /**
     * The cast fails if the label belongs to a plain TextView; settle afterwards lets text
     * watchers and validation run.
     */
    private fun type(hint: String, value: String) { (text(hint) as EditText).setText(value); settle() }

    private fun tapLink(inText: String) {
        // Matches by substring because the link is only part of a longer sentence.
        val t = views().filterIsInstance<TextView>().last { it.text.contains(inText) }
        (t.text as Spanned).getSpans(0, t.text.length, ClickableSpan::class.java).last().onClick(t)
        // The last ClickableSpan is invoked directly, so no layout or touch coordinates are needed
        // to reach the link.
        settle()
    }

    /**
     * Looks one level down, into each top-level fragment's child fragments, and takes the last one
     * as the page shown; it throws if there are none.
     */
    private fun currentScreen() =
        (screen as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()

    /** A refusal: the alert says [message]; once closed, the form is back with [button] enabled and no spinner. */
    private fun refused(message: String, button: View) {
        val alert = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        // Requires exactly one TextView in the dialog with that message, so a duplicate or missing
        // message both fail.
        assertEquals(listOf(message), views(alert.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it == message })
        // Dismissing and then settling lets the form restore itself before the checks below.
        alert.dismiss(); settle()
        // The whole visible screen must be free of ProgressBars, not only the button's area.
        assertTrue(button.isEnabled && views().none { it is android.widget.ProgressBar })
    }

    @Test
    fun signInWithEmailAndPassword() {
        // an account that has already done a session of its series: the sign-in goes on to the main screen
        val email = unique("signin")
        val token = newAccount(email)
        // Enrols the new user in series 1, then records session 11 of it as done, so the account
        // already has progress when it signs in.
        post("user_series", """{"user_series":{"series_id":1}}""", token)
        post("user_series/complete_session_with_timestamp", """{"user_series":{"series_id":1,"session_id":11}}""", token)

        openLanding()
        tap("Log in")
        type("Email", email)
        type("Password", "secret1")
        // Picked by its id rather than by its label.
        views().first { it.id == com.cyletix.lasting.R.id.title_text }.press()   // the form's "Log in" button
        settle()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun createAnAccount() {
        val email = unique("signup")
        openLanding()
        tap("Log in")
        tap("Don't have an account? Sign up")
        type("Email", email)
        type("Password", "Correct-horse-battery-9")
        tap("Create account")
        // a new user goes on to onboarding, and the account signs in at the server
        assertEquals(OnboardingActivity::class.java.name, started?.component?.className)
        // Checks the new credentials against the API directly, independent of what the app stored.
        assertTrue(post("user_token", """{"auth":{"email":"$email","password":"Correct-horse-battery-9"}}""").contains("\"token\""))
    }

    @Test
    fun forgotPassword() {
        val email = unique("forgot")
        // Only the account's existence matters here, so the token is discarded.
        newAccount(email)
        openLanding()
        tap("Log in")
        tapLink("Reset it")
        type("Email", email)
        tap("Send reset link")
        // The outbox holds a mail of kind reset_password only if the app's request reached the
        // server.
        assertTrue(mails(email).contains("reset_password"))
        // the request sent, the screen goes back to the login form
        assertTrue(currentScreen() is LoginFragment)
    }

    @Test
    fun organisationCodeGoesOnToTheSignUpThatRedeemsIt() {
        val email = unique("orgcode")
        openLanding()
        tap("I have an organization code")
        // The same organisation code that AppBackend.user applies to premium users.
        type("Organization code", "ACME2026")
        tap("Continue")
        // the checked code goes on to the sign-up form, and the account made there has the organisation's subscription
        type("Email", email)
        type("Password", "Correct-horse-battery-9")
        tap("Create account")
        val token = Regex("\"token\":\"([^\"]+)\"").find(post("user_token", """{"auth":{"email":"$email","password":"Correct-horse-battery-9"}}"""))!!.groupValues[1]
        // The profile's free-subscription flag shows that the sign-up redeemed the code.
        assertTrue(backendCall("GET", "users/profile", token).contains("\"has-free-subscription\":true"))
    }

    @Test
    fun tenUnknownOrganisationCodesAskToCallCustomerService() {
        openLanding()
        tap("I have an organization code")
        type("Organization code", "NOPE")
        // each unknown code (404) counts a failure; from the tenth on, a submission asks to call instead
        repeat(11) { tap("Continue") }
        val alert = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        assertTrue(views(alert.window!!.decorView).filterIsInstance<TextView>().any { it.text.startsWith("You have tried too many codes") })
    }

    @Test
    fun magicLinkLogin() {
        val email = unique("magic")
        newAccount(email)
        // Asks the server to mail a magic link, which the outbox then holds.
        post("magic_links", """{"magic_link":{"email":"$email"}}""")
        // the mailed link, in the shape the app reads: the code as the path's first segment, then /magic_link
        openLink("http://localhost:3000/${mailedToken(email, "magic_link")}/magic_link")
        // The link opens LoginActivity first; that screen then hands on to MainActivity.
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        follow()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        // A signed-in session leaves its token in the SessionStore that Koin provides.
        assertTrue(org.koin.java.KoinJavaComponent.get<app.prefs.SessionStore>(app.prefs.SessionStore::class.java).authToken != null)
    }

    @Test
    fun magicLinkRequestFromTheMagicLinkScreen() {
        val email = unique("magicagain")
        newAccount(email)
        // a used (or mistyped) link leaves the user on the magic-link screen, which asks for a new one
        openLink("http://localhost:3000/no-such-code/magic_link")
        // The unknown code sends the login screen on to the magic-link screen, which is built
        // here.
        follow()
        // Taken before the alert closes, so refused and send both use this exact field.
        val field = text("Email")
        refused("This sign-in link is invalid or has been used.", field)
        fun send(to: String) {
            type("Email", to)
            // A full key press, down then up, of Enter submits the form from the keyboard; there
            // is no button tap.
            field.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
            field.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
            settle()
        }
        // A fresh unknown address that no account uses.
        send(unique("nobody"))
        refused("No account uses that email.", field)
        send(email)
        assertTrue(currentScreen() is com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkSuccessFragment)
        assertTrue(mails(email).contains("magic_link"))
    }

    @Test
    fun resetPasswordFromTheEmailLink() {
        val email = unique("reset")
        newAccount(email)
        post("passwords", """{"user":{"email":"$email"}}""")
        // The mailed reset token goes in the path after reset_password.
        openLink("http://localhost:3000/reset_password/${mailedToken(email, "reset_password")}")
        type("New password", "Brand-new-pass-77")
        type("Confirm new password", "Brand-new-pass-77")
        tap("Save password")
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        // Signing in with the new password through the API proves the change was saved.
        assertTrue(post("user_token", """{"auth":{"email":"$email","password":"Brand-new-pass-77"}}""").contains("\"token\""))
    }

    @Test
    fun refusedSignInsAndSignUpsSayWhyOnTheForm() {
        val email = unique("refused")
        newAccount(email)
        openLanding()
        tap("Log in")
        type("Email", email)
        type("Password", "wrong-password")
        // Kept so that refused can check the same button is enabled again.
        val logIn = views().first { it.id == com.cyletix.lasting.R.id.title_text }
        logIn.press(); settle()
        refused("Invalid email or password.", logIn)
        // A refused sign-in leaves the login form shown and starts no activity.
        assertTrue(currentScreen() is LoginFragment && started == null)
        // sign-up with the email of that account: the app's own text for a 4xx; a short password the form refuses itself
        tap("Don't have an account? Sign up")
        type("Email", email)
        type("Password", "Correct-horse-battery-9")
        tap("Create account")
        // The address belongs to the account created above.
        refused("An account with this email already exists.", text("Create account"))
        type("Email", unique("short"))
        type("Password", "abc")
        tap("Create account")
        refused("This password is too weak. Please choose a stronger one.", text("Create account"))
        assertEquals(null, started)
    }

    @Test
    fun forgotPasswordForAnUnknownEmailSaysSo() {
        openLanding()
        tap("Log in")
        tapLink("Reset it")
        type("Email", unique("nobody"))
        tap("Send reset link")
        refused("No account uses that email.", text("Send reset link"))
        assertTrue(currentScreen() is com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment)
        // the email field can be tapped into again to correct the address
        val field = text("Email")
        assertTrue(field.isEnabled && field.isFocusableInTouchMode)
    }

    @Test
    fun aUsedResetLinkIsRefusedOnTheResetForm() {
        val email = unique("usedreset")
        newAccount(email)
        post("passwords", """{"user":{"email":"$email"}}""")
        val token = mailedToken(email, "reset_password")
        // The token is used once through the API before the app opens the link, so the app's
        // submission meets a token that has already been used.
        backendCall("PUT", "passwords", "none", """{"password":{"reset_password_token":"$token","password":"First-new-pass-1"}}""")
        openLink("http://localhost:3000/reset_password/$token")
        type("New password", "Brand-new-pass-77")
        type("Confirm new password", "Brand-new-pass-77")
        tap("Save password")
        refused("Reset password token is invalid or has expired.", text("Save password"))
        assertEquals(null, started)
    }
}
