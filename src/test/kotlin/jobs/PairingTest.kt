package jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import org.robolectric.shadows.ShadowLooper

/**
 * The partner jobs: pairing by the partner's code (11), inviting the partner with my code (12), and the paired screen
 * with its first-note ideas (13). The pairing screen is opened as the main screen's router opens it (startPairing).
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    @get:Rule val backend = AppBackend()

    private lateinit var screen: Activity

    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun find(v: View = screen.window.decorView, pred: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    private fun text(t: String) = find { it is TextView && it.text.toString() == t }
    private fun textStarting(t: String) = find { it is TextView && it.text.toString().startsWith(t) }

    /** The partner code of [token]'s user at the stand-in. */
    private fun codeOf(token: String) =
        Regex("\"partner-code\":\"([^\"]+)\"").find(backendCall("GET", "users/profile", token))!!.groupValues[1]

    /**
     * Signs [name] in, starts the app from its launcher (which restores the signed-in user), and opens the pairing
     * screen from the main screen's router, as the home tab does.
     */
    private fun openPairing(name: String): String {
        val token = backend.signIn("$name-${System.nanoTime()}@x.y")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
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
        val partner = backend.signIn("ann-${System.nanoTime()}@x.y")
        val partnerCode = codeOf(partner)
        val me = openPairing("bob")

        text("Enter my partner's code")!!.performClick()
        idle()
        (find { it is CodeTextView } as CodeTextView).setCode(partnerCode.replace("-", ""))
        (text("Pair")!!.parent as View).performClick()
        idle()

        assertNotNull("the paired screen names the partner", textStarting("You are now paired with ann-"))
        assertTrue(backendCall("GET", "users/profile", me).contains("\"partner-code-used\":true"))
        assertTrue(backendCall("GET", "users/profile", partner).contains("\"secondary-user\":{\"id\""))
    }

    @Test
    fun myCodeIsCopiedAndSharedWithThePartner() {
        val me = openPairing("inviter")
        val myCode = codeOf(me)

        textStarting("Your partner code: $myCode")!!.performClick()
        idle()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(myCode, clip.toString())

        text("Share my code")!!.performClick()
        idle()
        assertTrue(sharedText(screen)!!.contains(myCode))
    }

    @Test
    fun thePairedScreenOffersAFirstNoteToShare() {
        val partner = backend.signIn("cat-${System.nanoTime()}@x.y")
        openPairing("dan")
        text("Enter my partner's code")!!.performClick()
        idle()
        (find { it is CodeTextView } as CodeTextView).setCode(codeOf(partner).replace("-", ""))
        (text("Pair")!!.parent as View).performClick()
        idle()

        text("OK")!!.performClick()
        idle()
        val host = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PartnerPreFillFragment)
        text("Send it to my partner")!!.performClick()
        idle()
        assertNotNull(sharedText(screen))
    }
}
