/*
 * Walks a new user through the native onboarding with the local backend behind it. onboarding
 * signs the user in, starts the launcher activity so the user is loaded, then builds
 * OnboardingActivity, and current reports the fragment the navigation graph shows. The first test
 * taps through the intro, invite and paywall pages to the session player and checks the session is
 * opened but not completed. The second test checks the invite page's copy action through the
 * clipboard.
 */
package jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The native onboarding as sign-up opens it (HomeFlow.showOnboardingIntro): the intro pager's pages, its
 * partner-invite page (the onboarding variant of inviting a partner), the onboarding paywall (billing answers unpaid), then the first
 * session's intro, which loads the next-up session (users/next_session) and its series, and opens the session player on it.
 * OnboardingOpensTest (the graph opens on the intro pager) is covered here too. The invite page's "text my code"
 * copies the invite with my partner code.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val backend = AppBackend()

    /** The screen the onboarding graph shows. */
    private fun current(a: Activity) =
        ((a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** A new user signed in, the app started from its launcher (which restores the user), then onboarding. */
    private lateinit var token: String

    private fun onboarding(name: String): OnboardingActivity {
        // Kept on the class so the tests can read the new user's server state after onboarding
        // returns.
        token = backend.signIn("$name-${System.nanoTime()}@x.y")
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup()
        settle()
        return Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get().also { settle() }
    }

    @Test
    fun aNewUserGoesThroughOnboardingToTheFirstSession() {
        val screen = onboarding("onb")
        tap(screen, "Meditate now")
        tap(screen, "Meditate now")
        // page 2 invites the partner; its next button is gone, skipping goes on
        assertTrue(find(screen.window.decorView, "Meditate now") == null)
        tap(screen, "I'll do it later")
        tap(screen, "Meditate now")
        // the onboarding paywall: an unpaid user goes on to the first session's intro
        assertTrue(current(screen) is OnboardingPremiumFragment)
        tap(screen, "Continue")
        // The start is only recorded here; the player is built from this intent below.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        // The extra must be true; false is the default when it is missing.
        assertTrue(started!!.getBooleanExtra("onboarding", false))
        // The onboarding screen finishes as the player starts.
        assertTrue(screen.isFinishing)
        // the player opens the first assessment past its intro page (the onboarding intro stood for it), not completed
        val player = Robolectric.buildActivity(SessionActivity::class.java, started).setup().get().also { settle() }
        assertNotNull(find(player.window.decorView, "What do you two do best?"))
        // the intro put the session's series in the store, so the page loads the series' picture
        assertNotNull(player.findViewById<android.view.View>(R.id.quiz_page_image).getTag(R.id.glide_custom_view_target_tag))
        // No completed-session entry exists, so opening the player alone completes nothing.
        assertFalse(backendCall("GET", "user_series", token).contains("\"completed-sessions-with-timestamps\":[{"))
    }

    @Test
    fun theInvitePageCopiesMyCodeForMyPartner() {
        val screen = onboarding("invite")
        tap(screen, "Meditate now")
        tap(screen, "Meditate now")
        tap(screen, "Text my code to my partner")
        // The code is read from the server rather than from the screen, so the clipboard is
        // checked against the real value.
        val code = Regex("\"partner-code\":\"([^\"]+)\"").find(backendCall("GET", "users/profile", token))!!.groupValues[1]
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clip is passed as the failure message, so a failed check shows what was copied.
        assertTrue(clip, clip.contains(code))
    }
}
