/*
 * Robolectric takes OnboardingActivity through its full lifecycle and drains the main looper. The
 * test then looks inside the single NavHostFragment to check which destination fragment is showing
 * and that its view was inflated.
 */
package onboarding

import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** After sign-up the app opens OnboardingActivity: its graph starts on the intro pager (OnboardingIntroFragment). */
@RunWith(RobolectricTestRunner::class)
class OnboardingOpensTest {
    @Test
    fun theOnboardingGraphOpensOnTheIntroPager() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Idling the main looper runs posted work such as the navigation host's first transaction,
        // so the start destination is attached before the lookup below.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
        assertTrue("${screen.javaClass.name} is shown", screen is OnboardingIntroFragment)
        assertNotNull(screen.view)
    }
}
