/*
 * Checks that the premium banner on home starts PremiumActivity, that the paywall hosts
 * PremiumFragment, and that pressing Continue leaves the profile without premium. It runs as one
 * flow: build MainActivity, press the banner, build the paywall from the recorded intent, press
 * Continue's parent, then read the profile over HTTP with the user's token.
 */
package jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.home.components.PremiumBannerLayout
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * Buy premium: the home screen's premium banner opens the paywall (PremiumActivity and its plans); billing here
 * answers unpaid (no Play services), so continuing buys nothing and the user stays without premium.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @get:Rule val backend = AppBackend()

    /**
     * Thirty looper drains with 50 ms real sleeps between them, so replies from other threads can
     * post back.
     */
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Same visibility-pruned, depth-first search as the pairing tests use: a hidden view hides its
     * whole subtree.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    @Test
    fun theHomeBannerOpensThePaywallAndBillingAnswersUnpaid() {
        val token = backend.signIn("premium-${System.nanoTime()}@x.y")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The banner is found by its layout class, not by its text. press throws if it is
        // disabled.
        find(main.window.decorView) { it is PremiumBannerLayout }!!.press()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started?.component?.className)

        @Suppress("UNCHECKED_CAST")
        val paywall = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        idle()
        // PremiumFragment may sit at the activity's top level or one level down inside a host
        // fragment, so both levels are searched.
        assertNotNull((paywall as PremiumActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .firstOrNull { it is PremiumFragment })
        val cont = find(paywall.window.decorView) { it is TextView && it.text == "Continue" }
        assertNotNull(cont)
        (cont!!.parent as View).press()
        idle()

        // Reads the profile straight over HTTP with the signIn token as a bearer header.
        // inputStream throws on an error status, which fails the test.
        val profile = URL("http://localhost:3000/api/v1/users/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", "Bearer $token")
        assertTrue(profile.inputStream.bufferedReader().readText().contains("\"premium\":false"))
    }
}
