package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import routing.BaseNavigator

/**
 * Only partnerPairedScreen counts as this router's destination.
 */
class PartnerRouter(host: FragmentActivity) : BaseNavigator(host), PartnerNavigation {
    override fun destinationIds(): Set<Int> = setOf(R.id.partnerPairedScreen)

    fun showPartnerInputCode(fromLocation: String) {
        val logger = logging.Logger.instance
        logger.setTag(tagging.LogTagFactory.create(this))
        logger.log("show partner input code")

        val args = bundleOf(
            "LOCATION_EXTRA" to fromLocation
        )

        // Single top keeps a second tap from stacking another copy of the partner graph.
        val optionsBuilder = BaseNavigator.navOptionsBuilder()
        optionsBuilder.setLaunchSingleTop(true)
        val navOptions = optionsBuilder.build()

        navController().navigate(R.id.partnerGraph, args, navOptions)
    }

    /**
     * True replaces the whole graph with the partner graph starting at the paired screen, dropping
     * the back stack; false pushes the screen single-top onto the current stack.
     */
    fun showPartnerPaired(withGraph: Boolean, fromPopup: Boolean) {
        val logger = logging.Logger.instance
        logger.setTag(tagging.LogTagFactory.create(this))
        logger.log("show partner paired screen")

        val args = bundleOf(
                "FROM_POPUP_EXTRA" to fromPopup
        )

        if (withGraph) {
            val navHost = host.supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment

            // A fresh inflation is needed so the start destination can be changed before the graph
            // is set.
            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.navigation_partner)
            graph.setStartDestination(R.id.partnerPairedScreen)

            navController().setGraph(graph, args)
        } else {
            val optionsBuilder = BaseNavigator.navOptionsBuilder()
            optionsBuilder.setLaunchSingleTop(true)
            val navOptions = optionsBuilder.build()

            navController().navigate(R.id.partnerPairedScreen, args, navOptions)
        }
    }
}
