/*
 * Drives MainActivity and related screens under Robolectric through their visible labels, as a
 * user would, against a local backend. It then checks the results both in the UI and by calling
 * the backend directly. Helpers find views by shown text or hint among the visible views of the
 * activity and the top dialog, tap the nearest clickable ancestor, and idle the main looper
 * between steps. Tests that stop BackendServer check for the offline alert and that the screen
 * keeps its state.
 */
package jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeAdapter
import androidx.fragment.app.FragmentActivity
import app.dialogs.TextDialogFragment
import app.prefs.SessionStore
import backend.BackendServer
import com.cyletix.lasting.R
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The settings tab's account jobs: log out, unpair, my and my partner's names, email, password (the mailed link),
 * export my data and delete the account. Each goes from the settings tab (or the app's my-data link) through the app's
 * own screens to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * Each test signs in through this rule; email addresses carry nanoTime, so no two tests share
     * an account.
     */
    @get:Rule val backend = AppBackend()

    /**
     * The activity being driven; tests replace it when a link or a new start opens another screen.
     */
    private lateinit var main: FragmentActivity
    /**
     * Kept so a test can recreate the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Thirty rounds of draining the main looper with 50 ms pauses, about 1.5 s, so background
     * responses can post back before the next step.
     */
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Collects a view and all its visible descendants depth first; an invisible or gone view hides
     * its whole subtree.
     */
    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The visible views of the screen and of the dialog on top of it (the last shown that still shows). */
    private fun visible(): List<View> =
        views(main.window.decorView) + (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { views(it) } ?: emptyList())

    /**
     * Matches text or hint exactly and takes the last match, so a dialog's label wins over the
     * same label on the screen beneath it. It fails with NoSuchElementException when nothing
     * matches, which many tests use as an assertion.
     */
    private fun text(label: String): TextView = visible().filterIsInstance<TextView>().last { it.text.toString() == label || it.hint?.toString() == label }

    /** Taps [label], or the row that holds it. */
    private fun tap(label: String) {
        // Climbs the parents until one has a click listener, so a label inside a list row taps the
        // row.
        var v: View = text(label)
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.press(); idle()
    }

    /**
     * setText notifies text watchers as typing does, and idling lets the screen react.
     */
    private fun type(field: EditText, value: String) { field.setText(value); idle() }

    /**
     * Finds an edit field by id among the visible views, the last one when several match.
     */
    private fun field(id: Int): EditText = visible().filterIsInstance<EditText>().last { it.id == id }

    private fun currentScreen() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.map { it.javaClass.simpleName }

    private fun openAccountScreen() {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        idle()
        // Settings opens from the toolbar action, then My account opens from its list.
        main.findViewById<View>(R.id.action_settings).press(); idle()
        tap("My account")
    }

    /** The app's own link to the my-data screen (DeeplinkRouter: MainActivity, the settings tab). */
    private fun openMyData() {
        // A VIEW intent with a settings/my_data path, made explicit for MainActivity through
        // setClass.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/settings/my_data"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()
    }

    /**
     * The auth token as the app's SessionStore keeps it; empty or null after a log-out.
     */
    private fun token() = KoinJavaComponent.get<SessionStore>(SessionStore::class.java).authToken

    /**
     * Posts JSON without a token and returns only the HTTP status, so refusals such as 401 can be
     * asserted.
     */
    private fun post(path: String, body: String): Int {
        val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode
    }

    /**
     * 200 when the pair signs in, 401 when it is refused.
     */
    private fun signInCode(email: String, password: String) = post("user_token", """{"auth":{"email":"$email","password":"$password"}}""")

    /**
     * The profile JSON as the server returns it for a token, read as text.
     */
    private fun profile(token: String) = backendCall("GET", "users/profile", token)

    @Test
    fun logOutFromTheAccountScreenGoesToTheLoginScreen() {
        backend.signIn("logout${System.nanoTime()}@x.y")
        openAccountScreen()
        tap("Log out")
        tap("Log out")   // the dialog's confirmation
        // nextStartedActivity pops the next started intent, and that intent must be for the login
        // screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(token().isNullOrEmpty())
    }

    @Test
    fun theLogOutDialogStillLogsOutAfterTheScreenTurns() {
        backend.signIn("rotate${System.nanoTime()}@x.y")
        openAccountScreen()
        tap("Log out")
        main = controller.recreate().get(); idle()   // the phone turned with the dialog open
        // the new screen asks a new account to rate the app, over the restored dialog: "not now" (its second line)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_text).press(); idle()
        tap("Log out")   // the restored dialog's confirmation
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(token().isNullOrEmpty())
    }

    @Test
    fun theNextAccountSignedInAfterALogOutSeesNothingOfTheFirst() {
        val first = backend.signIn("first${System.nanoTime()}@x.y")
        // Gives the first account a series, so any of its data left over would be visible.
        backendCall("POST", "user_series", first, """{"user_series":{"series_id":3}}""")
        // The app starts once for the first account before it logs out.
        Robolectric.buildActivity(SplashActivity::class.java).setup(); idle()
        openAccountScreen()
        tap("Log out")
        tap("Log out")   // the dialog's confirmation
        assertTrue(token().isNullOrEmpty())
        backend.signIn("second${System.nanoTime()}@x.y")
        Robolectric.buildActivity(SplashActivity::class.java).setup(); idle()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle()
        // the home's "my series" is the second account's (none), not the first's
        val home = views(main.window.decorView).single { it is RecyclerView && it.adapter is HomeAdapter }
        assertNull(find(home, "Handling Conflict"))
    }

    @Test
    fun unpairLeavesBothUsersUnpaired() {
        val couple = Couple(backend, "unpair")
        // The couple starts paired: the profile's secondary-user holds data.
        assertTrue(profile(couple.me).contains("\"secondary-user\":{\"data\":{"))
        openAccountScreen()
        tap("Unpair from my partner")
        tap("Unpair")   // the dialog's confirmation
        // Both sides read null afterwards, so the unpair reached both accounts.
        assertTrue(profile(couple.me).contains("\"secondary-user\":{\"data\":null}"))
        assertTrue(profile(couple.partner).contains("\"secondary-user\":{\"data\":null}"))
        // the screen shows the unpaired state
        text("Pair with my partner")
    }

    @Test
    fun anUnpairTheServerRefusesShowsTheStateTheServerKeeps() {
        val couple = Couple(backend, "refused")
        openAccountScreen()
        backendCall("PUT", "users/unpair", couple.partner)   // the partner unpaired first: the server refuses mine
        tap("Unpair from my partner")
        tap("Unpair")   // the dialog's confirmation
        // text() fails unless the label shows, so this asserts that the unpaired state is
        // displayed.
        text("Pair with my partner")
    }

    @Test
    fun setMyAndMyPartnersNames() {
        val couple = Couple(backend, "names")
        openAccountScreen()
        tap("My name")
        // Fields are found by their hint text.
        type(text("First name") as EditText, "Alexandra")
        type(text("Last name") as EditText, "Smith")
        tap("Save")
        tap("Partner's name")
        // Partner's name is first the row label and then the field's hint; the last match is the
        // dialog's field.
        type(text("Partner's name") as EditText, "Jordan")
        tap("Save")
        val me = profile(couple.me)
        // The profile JSON itself is the failure message.
        assertTrue(me, me.contains("\"first-name\":\"Alexandra\"") && me.contains("\"last-name\":\"Smith\"") && me.contains("\"significant-other\":\"Jordan\""))
        // The account screen now shows the full name.
        text("Alexandra Smith")
    }

    @Test
    fun changeMyEmail() {
        val token = backend.signIn("email${System.nanoTime()}@x.y")
        val newEmail = "changed${System.nanoTime()}@x.y"
        openAccountScreen()
        tap("My email")
        // back (the activity's, as the system presses it) leaves the email screen for my account
        main.onBackPressed(); idle()
        // Back must not close the main activity, only the email screen.
        assertFalse(main.isFinishing)
        assertTrue(visible().none { it.id == R.id.email_field })
        tap("My email")
        type(field(R.id.email_field), newEmail)
        tap("Save")
        val me = profile(token)
        assertTrue(me, me.contains("\"email\":\"$newEmail\""))
        // the other fields stay as they were
        assertFalse(me, me.contains("\"first-name\":null"))
        // secret1 must still sign in, now under the new email.
        assertEquals(200, signInCode(newEmail, "secret1"))
        // back on my account shows the settings list
        text("Change password")
        // A second back returns from my account to the settings list without finishing.
        main.onBackPressed(); idle()
        assertFalse(main.isFinishing)
        text("Notifications & reminders")
    }

    @Test
    fun changeMyPasswordThroughTheMailedLink() {
        val email = "password${System.nanoTime()}@x.y"
        backend.signIn(email)
        openAccountScreen()
        tap("Change password")
        // The screen names the signed-in email.
        text("We'll send a link to change your password to $email.")
        tap("Send link")
        // The email-sent dialog shows as a DialogFragment that is still added.
        assertTrue(currentScreenHasDialog())
        // the "email sent" dialog: its text closes it
        tap("Check your email for the link to reset your password.")
        assertFalse(currentScreenHasDialog())
        // the mailed link opens the app's reset screen; the new password signs the user in
        val mails = URL("http://localhost:3000/_stub/outbox?email=$email").readText()
        // The token of the last reset_password mail, in case several were sent.
        val reset = Regex("\"kind\":\"reset_password\",\"token\":\"([^\"]+)\"").findAll(mails).last().groupValues[1]
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:3000/reset_password/$reset")).setPackage(RuntimeEnvironment.getApplication().packageName)
        // Resolves which activity in the app handles the reset link, as the system would.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // That activity is started with the link as its intent.
        main = Robolectric.buildActivity(Class.forName(target) as Class<FragmentActivity>, link).setup().get()
        idle()
        type(text("New password") as EditText, "Fresh-pass-2026")
        type(text("Confirm new password") as EditText, "Fresh-pass-2026")
        tap("Save password")
        assertEquals(200, signInCode(email, "Fresh-pass-2026"))
        // The old password is refused afterwards.
        assertEquals(401, signInCode(email, "secret1"))
    }

    /**
     * True while any DialogFragment is attached to the activity.
     */
    private fun currentScreenHasDialog() = main.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isAdded }

    @Test
    fun exportMyData() {
        val email = "export${System.nanoTime()}@x.y"
        backend.signIn(email)
        openMyData()
        text("Your data export will be sent to $email.")
        tap("Export my data")
        // Exactly one TextDialogFragment shows, and its text is the email.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<TextDialogFragment>().single()
        assertEquals(email, dialog.text)
        text("We are preparing your data and will send it to $email.")
        tap("Close")
        // Close removes the dialog fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun deleteMyAccount() {
        val email = "delete${System.nanoTime()}@x.y"
        backend.signIn(email)
        openMyData()
        tap("Delete my account")
        assertFalse(text("Delete account").isEnabled)   // on only once "delete" is typed
        type(field(R.id.input_text), "delete")
        assertTrue(text("Delete account").isEnabled)
        tap("Delete account")
        // Read once and reused to start the login screen with the same intent.
        val landing = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, landing?.component?.className)
        assertTrue(token().isNullOrEmpty())
        // the account is suspended: its password no longer signs in
        assertEquals(401, signInCode(email, "secret1"))
        // the landing says so, in a dialog that a tap on its text closes
        main = Robolectric.buildActivity(LoginActivity::class.java, landing).setup().get(); idle()
        tap("Your account has been deleted.")
        assertFalse(currentScreenHasDialog())
    }

    /** The message of the next alert, then closed (a request that fails is tried three more times, 2, 4 and 8 s apart); null when none shows. */
    private fun alert(): String? {
        // Polls up to 300 rounds, each advancing the main looper by 200 ms and sleeping 100 ms.
        // That is 60 s of looper time, well past the retries' 2 + 4 + 8 = 14 s, and about 30 s of
        // real time.
        repeat(300) {
            // The first showing dialog's message is returned after the dialog is dismissed and the
            // looper idled.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> return d.findViewById<TextView>(android.R.id.message)?.text?.toString().also { d.dismiss(); idle() } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100)
        }
        return null
    }

    @Test
    fun withTheServerUnreachableANameSaveSaysSoAndStays() {
        backend.signIn("offline${System.nanoTime()}@x.y")
        openAccountScreen()
        // Stopping the server after the screen is open makes only the save fail.
        BackendServer.stop()
        val offline = main.getString(R.string.no_network)
        tap("My name")
        type(text("First name") as EditText, "Alexandra")
        tap("Save")
        assertEquals(offline, alert())
        assertEquals("Alexandra", text("First name").text.toString())   // the screen stays, the typed name kept
    }

    @Test
    fun withTheServerUnreachableExportAndDeleteSaySoAndStay() {
        backend.signIn("offline${System.nanoTime()}@x.y")
        openMyData()
        BackendServer.stop()
        val offline = main.getString(R.string.no_network)
        tap("Export my data")
        assertEquals(offline, alert())
        // The export failed, so no confirmation dialog was added.
        assertTrue(main.supportFragmentManager.fragments.none { it is TextDialogFragment })
        tap("Delete my account")
        type(field(R.id.input_text), "delete")
        tap("Delete account")
        assertEquals(offline, alert())
        // The token survives a failed delete.
        assertFalse(token().isNullOrEmpty())
        // The delete screen still shows.
        text("Delete account")
    }

    @Test
    fun anEmailThatAnotherAccountHasIsRefusedAndTheScreenSaysWhy() {
        val taken = "taken${System.nanoTime()}@x.y"
        backend.signIn(taken)
        val mine = "mine${System.nanoTime()}@x.y"
        val token = backend.signIn(mine)
        openAccountScreen()
        tap("My email")
        type(field(R.id.email_field), taken)
        tap("Save")
        // The server kept the old email.
        assertTrue(profile(token).contains("\"email\":\"$mine\""))
        // Reads the texts of the latest dialog, empty when there is none, and expects the server's
        // reason among them.
        val shown = ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) }.orEmpty()
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.contains("Email has already been taken."))
    }

    @Test
    fun aRequestRefusedAsUnauthorisedLogsOutWithTheMessage() {
        val couple = Couple(backend, "revoked")
        Robolectric.buildActivity(SplashActivity::class.java).setup(); idle()
        // the account is deleted from another device: the server no longer takes this phone's token
        backendCall("POST", "users/suspend", couple.me)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the intents started by the splash start, so the next one read is the chat's
        // result.
        while (app.nextStartedActivity != null) Unit
        // the chat's first request (Retrofit, ApiCallback) is refused with 401
        Robolectric.buildActivity(MessageActivity::class.java).setup(); idle()
        val started = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        main = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get(); idle()
        text("You have been logged out. Please log in again.")
        assertTrue(token().isNullOrEmpty())
        // Drains again before the new start.
        while (app.nextStartedActivity != null) Unit
        // a new start goes to the landing screen, not to the old account's main screen
        Robolectric.buildActivity(SplashActivity::class.java).setup(); idle()
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
