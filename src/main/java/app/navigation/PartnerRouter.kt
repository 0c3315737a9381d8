package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import app.ui.navigation.BaseNavigator

/**
 * Only partnerPairedScreen counts as this router's destination.
 */
class PartnerRouter(val host: FragmentActivity) : BaseNavigator(host), PartnerNavigation {
    override fun getTopLevelDestinations(): Set<Int> = setOf(R.id.partnerPairedScreen)

    fun showPartnerInputCode(fromLocation: String) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show partner input code")

        val args = bundleOf(
            "LOCATION_EXTRA" to fromLocation
        )

        // Single top keeps a second tap from stacking another copy of the partner graph.
        val optionsBuilder = BaseNavigator.createNavOptions()
        optionsBuilder.setLaunchSingleTop(true)
        val navOptions = optionsBuilder.build()

        navController.navigate(R.id.partnerGraph, args, navOptions)
    }

    /**
     * True replaces the whole graph with the partner graph starting at the paired screen, dropping
     * the back stack; false pushes the screen single-top onto the current stack.
     */
    fun showPairedScene(withGraph: Boolean, fromPopup: Boolean) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show partner paired screen")

        val args = bundleOf(
                "FROM_POPUP_EXTRA" to fromPopup
        )

        if (withGraph) {
            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            // A fresh inflation is needed so the start destination can be changed before the graph
            // is set.
            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.navigation_partner)
            graph.setStartDestination(R.id.partnerPairedScreen)

            navController.setGraph(graph, args)
        } else {
            val optionsBuilder = BaseNavigator.createNavOptions()
            optionsBuilder.setLaunchSingleTop(true)
            val navOptions = optionsBuilder.build()

            navController.navigate(R.id.partnerPairedScreen, args, navOptions)
        }
    }

    /** The invite-your-partner screen (share my code). */
    /** The paired screen under the name the session screens call it by. */
    fun showPartnerPaired(withGraph: Boolean, fromPopup: Boolean) = showPairedScene(withGraph, fromPopup)

    fun showPartnerInvite() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show partner invite screen")
        navController.navigate(R.id.partnerInviteScreen, null, BaseNavigator.createNavOptions().setLaunchSingleTop(true).build())
    }

    /** The ideas for a first note to the partner (pre-fills). */
    fun showPreFills() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show partner pre-fills screen")
        navController.navigate(R.id.partnerPreFillScreen, null, BaseNavigator.createNavOptions().setLaunchSingleTop(true).build())
    }

    /** A pairing link was opened: the partner's code is entered (or confirmed) on the input screen. */
    fun tryPairWithToken(fromLocation: String) {
        showPartnerInputCode(fromLocation)
    }

    /** The invite was shared (or dismissed): the pairing screens close. */
    fun finishInviteSharingFlow() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("finish invite sharing flow")
        host.finish()
    }

    /** Leaves the paired screen, closing the pairing screens. */
    fun BackListener() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("leave partner paired screen")
        host.finish()
    }

    /** The paired user is offered the premium plan (the paywall, from pairing). */
    /**
     * The code screen leaves once its code has been redeemed (a delayed step after the premium or
     * pairing result): back to the screen it was opened from, which shows the new state.
     */
    fun refresh() {
        goBack()
    }

    fun showPremiumUpgrade() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show premium upgrade")
        val intent = android.content.Intent(host, com.cyletix.lasting.v2.scenes.premium.PremiumActivity::class.java)
        intent.putExtra("LOCATION_EXTRA", com.garvovel.core.utils.analytics.Values.LOCATION_PAIRING.displayName)
        intent.data = null
        host.startActivity(intent)
    }
}
