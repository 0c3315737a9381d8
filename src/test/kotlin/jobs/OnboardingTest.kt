package jobs

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The native onboarding (job 9) as sign-up opens it (HomeFlow.showOnboardingIntro): the intro pager's pages, its
 * partner-invite page (job 12's onboarding variant), the onboarding paywall (billing answers unpaid), then the first
 * session's intro, which loads the next-up session (users/next_session) and opens the session player on it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val backend = AppBackend()

    /** The screen the onboarding graph shows. */
    private fun current(a: Activity) =
        ((a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** A new user signed in, the app started from its launcher (which restores the user), then onboarding. */
    private fun onboarding(name: String): OnboardingActivity {
        backend.signIn("$name-${System.nanoTime()}@x.y")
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
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        assertTrue(started!!.getBooleanExtra("onboarding", false))
        assertTrue(screen.isFinishing)
    }
}
