/*
 * Two Robolectric launches of PartnerPairingActivity check which destination its NavHostFragment
 * shows. With no extras it should be the graph's start, the pair screen; with the Boolean extra
 * SHOW_PARTNER_PAIRED it should be the paired screen. Each test drains the main looper first so
 * pending fragment transactions have run before the host's children are read.
 */
package pairing

import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairedFragment
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The pairing screen (PartnerPairingActivity) opens on its graph's start, the pair screen with my code. */
@RunWith(RobolectricTestRunner::class)
class PairingOpensTest {
    @Test
    fun thePairingScreenOpensOnThePairScreen() {
        val activity = Robolectric.buildActivity(PartnerPairingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The primary navigation fragment is preferred, and when none is set the lookup falls back
        // to the first child fragment of the host.
        val screen = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
        assertTrue("${screen.javaClass.name} is shown", screen is PartnerPairFragment)
        assertNotNull(screen.view)
    }

    @Test
    fun afterPairingThePairedScreenOpens() {
        // The extra is a plain Boolean under the key SHOW_PARTNER_PAIRED, and the activity built
        // from this intent is expected to show PartnerPairedFragment instead of the start
        // destination.
        val intent = Intent(RuntimeEnvironment.getApplication(), PartnerPairingActivity::class.java).putExtra("SHOW_PARTNER_PAIRED", true)
        val activity = Robolectric.buildActivity(PartnerPairingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Unlike the start test, the fallback here takes the last child fragment, the one most
        // recently added to the host's child manager.
        val screen = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
        assertTrue("${screen.javaClass.name} is shown", screen is PartnerPairedFragment)
        assertNotNull(screen.view)
    }
}
