/*
 * Drives the partner and settings flows under Robolectric, with the AppBackend rule's backend,
 * checking both what the screens show and what the server recorded through backendCall. Each test
 * signs a user in and starts the launcher activity, which loads that user. It then reaches a
 * screen: openPairing builds the activity that HomeModule.startPairing asked for, and openSettings
 * presses the settings tab of MainActivity. Both store that activity in screen, which find, text,
 * textStarting, tapRow and sharedText read, so one of the two must run before those helpers. idle
 * lets queued main-looper work and network replies land between steps.
 */
package jobs

import app.ui.binding.StatusLabelBinding
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation.HomeModule
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment
import com.cyletix.lasting.views.code.CodeTextView
import com.garvovel.core.utils.analytics.Values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The partner jobs: pairing by the partner's code (11), inviting the partner with my code (12), and the paired screen
 * with its first-note ideas (13). The pairing screen is opened as the main screen's router opens it (startPairing).
 * And the settings tab's code, help, legal and sharing items (7, 34).
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    /**
     * Gives the tests signIn and is passed to Couple; backendCall reads what the server holds for
     * a token.
     */
    @get:Rule val backend = AppBackend()

    /**
     * Set only by openSettings and openPairing; being lateinit, any helper that reads it before
     * either has run throws.
     */
    private lateinit var screen: Activity

    /**
     * Thirty rounds of draining the main looper with 50 ms sleeps, about 1.5 s in all, so results
     * posted from background threads such as network replies get their turn to run.
     */
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Depth-first, parent before children, returning the first match. A view that isn't VISIBLE
     * cuts off its whole subtree, so text inside a hidden container is never found.
     */
    private fun find(v: View = screen.window.decorView, pred: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    /**
     * Exact label match; textStarting matches a prefix, for labels that end in generated parts
     * such as an email or a code.
     */
    private fun text(t: String) = find { it is TextView && it.text.toString() == t }
    private fun textStarting(t: String) = find { it is TextView && it.text.toString().startsWith(t) }

    /** The partner code of [token]'s user at the stand-in. */
    private fun codeOf(token: String) =
        Regex("\"partner-code\":\"([^\"]+)\"").find(backendCall("GET", "users/profile", token))!!.groupValues[1]

    /** Starts the app from its launcher, which restores the signed-in user. */
    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher's class is read from the package's launch intent and loaded by name, hence
        // the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()
    }

    /** Signs [name] in, starts the app and opens the settings tab of the main screen. */
    private fun openSettings(name: String): String {
        // The nanoTime suffix gives each call a distinct address, even for the same name.
        val token = backend.signIn("$name-${System.nanoTime()}@x.y")
        launch()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Pressing the settings action switches the main screen to its settings tab; the rows are
        // then in screen.
        screen.findViewById<View>(R.id.action_settings).press()
        idle()
        return token
    }

    /** Taps the settings row titled [title] (its clickable row). */
    private fun tapRow(title: String) {
        // Walks up from the title label to the nearest ancestor with a click listener, the row
        // itself. The first !! fails if no visible label has that title, and the second if no
        // ancestor is clickable.
        var row: View? = text(title)!!
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.press()
        idle()
    }

    /**
     * Signs [name] in, starts the app from its launcher (which restores the signed-in user), and opens the pairing
     * screen from the main screen's router, as the home tab does.
     */
    private fun openPairing(name: String): String {
        val token = backend.signIn("$name-${System.nanoTime()}@x.y")
        launch()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The start is recorded by Robolectric, not performed, so the intent is taken from
        // nextStartedActivity and the activity is built with it, extras included.
        HomeModule(main).startPairing(Values.LOCATION_HOME_TAB.displayName)
        val started = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        idle()
        return token
    }

    /** The text that the share sheet started from [activity] offers. */
    private fun sharedText(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun enteringThePartnersCodePairsBothUsers() {
        // The partner only needs a server account for its code, so the app is never launched for
        // it.
        val partner = backend.signIn("ann-${System.nanoTime()}@x.y")
        val partnerCode = codeOf(partner)
        val me = openPairing("bob")

        // The code is entered without its dash, and Pair is pressed through its label's parent,
        // the clickable part.
        text("Enter my partner's code")!!.press()
        idle()
        (find { it is CodeTextView } as CodeTextView).setCode(partnerCode.replace("-", ""))
        (text("Pair")!!.parent as View).press()
        idle()

        // A prefix, since the partner's name ends in the nanoTime part of its address.
        assertNotNull("the paired screen names the partner", textStarting("You are now paired with ann-"))
        // Both sides are checked: my profile marks the code used, and the partner's profile gains
        // me as its secondary user.
        assertTrue(backendCall("GET", "users/profile", me).contains("\"partner-code-used\":true"))
        assertTrue(backendCall("GET", "users/profile", partner).contains("\"secondary-user\":{\"id\""))
    }

    @Test
    fun aRefusedCodeShowsWhyOnTheCodeScreen() {
        val couple = Couple(backend, "taken")
        val me = openPairing("fay")
        text("Enter my partner's code")!!.press()
        idle()
        val field = find { it is CodeTextView } as CodeTextView
        // Each call reuses the same field, so every refusal must leave the code screen open; why
        // is both the expected text and the failure message.
        fun pair(code: String, why: String) {
            field.setCode(code.replace("-", ""))
            (text("Pair")!!.parent as View).press()
            idle()
            assertNotNull(why, text(why))
        }
        // an unknown code, my own, and the code of someone already paired: the server refuses each, the screen says why
        pair("111-111", "That partner code is not valid.")
        pair(codeOf(me), "That is your own partner code.")
        pair(codeOf(couple.partner), "That person is already paired with someone else.")
        // After three refusals my account is still unpaired.
        assertTrue(backendCall("GET", "users/profile", me).contains("\"partner-code-used\":false"))
    }

    @Test
    fun myCodeIsCopiedAndSharedWithThePartner() {
        val me = openPairing("inviter")
        val myCode = codeOf(me)

        // The label shows the code after a prefix; pressing it copies the bare code, which the
        // clipboard check expects.
        textStarting("Your partner code: $myCode")!!.press()
        idle()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(myCode, clip.toString())

        // Share starts a chooser; sharedText unwraps its EXTRA_INTENT to read the text offered.
        text("Share my code")!!.press()
        idle()
        assertTrue(sharedText(screen)!!.contains(myCode))
    }

    @Test
    fun thePairedScreenOffersAFirstNoteToShare() {
        val partner = backend.signIn("cat-${System.nanoTime()}@x.y")
        openPairing("dan")
        text("Enter my partner's code")!!.press()
        idle()
        (find { it is CodeTextView } as CodeTextView).setCode(codeOf(partner).replace("-", ""))
        (text("Pair")!!.parent as View).press()
        idle()

        // OK leaves the paired message; the NavHostFragment's primary navigation fragment is the
        // destination now shown.
        text("OK")!!.press()
        idle()
        val host = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PartnerPreFillFragment)
        text("Send it to my partner")!!.press()
        idle()
        assertNotNull(sharedText(screen))
    }

    @Test
    fun anOrganisationCodeFromSettingsIsRedeemed() {
        val me = openSettings("org")
        tapRow("Redeem a code")
        val field = find { it is EditText } as EditText
        field.setText("ACME2026")
        // The code is submitted by the Enter key, sent as a down and an up event as a keyboard
        // would.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()

        // Both the server's list of redeemed codes and the profile's subscription flag must show
        // the redemption.
        assertTrue(backendCall("GET", "subscription_codes", me).contains("\"code\":\"ACME2026\""))
        assertTrue(backendCall("GET", "users/profile", me).contains("\"has-free-subscription\":true"))
    }

    @Test
    fun anUnknownCodeFromSettingsIsRefusedAndTheScreenSaysWhy() {
        val me = openSettings("badorg")
        tapRow("Redeem a code")
        val field = find { it is EditText } as EditText
        val enter = { code: String ->
            field.setText(code)
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            idle()
        }
        enter("NOPE2026")
        val alert = ShadowDialog.getLatestDialog()
        // Compared with the app's own string resource, so the check follows the wording in the
        // resources.
        assertEquals(screen.getString(R.string.organisation_code_invalid_message), alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(backendCall("GET", "users/profile", me).contains("\"has-free-subscription\":false"))
        // the screen stays: a known code typed next is redeemed
        alert.dismiss()
        // The same field is used again after the alert is dismissed: the screen stays usable after
        // a refusal.
        enter("ACME2026")
        assertTrue(backendCall("GET", "users/profile", me).contains("\"has-free-subscription\":true"))
    }

    @Test
    fun theSettingsShareItemSendsTheAppLink() {
        openSettings("share")
        tapRow("Share the app")
        // With an empty link every text would contain it; the fallback makes that case fail rather
        // than pass.
        assertTrue(sharedText(screen)!!.contains(remoteconfig.AppRemoteConfig.appLink.ifEmpty { "no app link" }))
    }

    @Test
    fun theHelpAndLegalItemsOpenTheirLinksAndMails() {
        openSettings("help")
        // Each call takes the next started intent, so every tap is matched with the intent it
        // started, in order.
        val opened = { shadowOf(screen).nextStartedActivity }
        tapRow("FAQ")
        assertEquals(remoteconfig.AppRemoteConfig.faqLink, opened()!!.dataString)
        tapRow("Terms of service")
        assertEquals(remoteconfig.AppRemoteConfig.termsLink, opened()!!.dataString)
        tapRow("Privacy policy")
        assertEquals(remoteconfig.AppRemoteConfig.privacyPolicyLink, opened()!!.dataString)
        tapRow("Contact support")
        // Contact support starts a chooser around a SENDTO mail with one recipient and the user's
        // id in its body.
        val mail = opened()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single().contains("@"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("User id:"))
    }

    /** The code screen's submit footer (layout_submit_footer): told to hide, its whole row goes; told to be enabled, its label is. */
    @Test
    fun theSubmitFooterHidesItsRow() {
        // Inflated on its own, without an activity; executePendingBindings applies the setters
        // now, since data binding otherwise applies them on a later frame.
        val footer = DataBindingUtil.inflate<StatusLabelBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_submit_footer, null, false)
        footer.setEnabled(true)
        footer.setVisible(false)
        footer.executePendingBindings()
        // The row is gone while its label stays enabled: visibility and enabled are set apart.
        assertEquals(View.GONE, footer.container.visibility)
        assertTrue(footer.label.isEnabled)
    }
}
