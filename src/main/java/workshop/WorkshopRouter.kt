/*
 * Navigation for the single-workshop screen: showDefaultScreen logs, then installs the workshop
 * graph with the activity's intent extras as its start arguments.
 */
package workshop

import androidx.fragment.app.FragmentActivity
import app.logging.LogTagFactory
import app.logging.Logger
import app.ui.navigation.BaseNavigator
import com.cyletix.lasting.R

/**
 * The router of WorkshopActivity (a class on a screen of its own): it owns no top-level screens; its default screen
 * is the class detail (nav_graph_workshop), which reads the class and event ids from the activity's intent.
 */
class WorkshopRouter(activity: FragmentActivity) : BaseNavigator(activity) {

    /**
     * An empty set: no destination of this graph is treated as top level.
     */
    override fun getTopLevelDestinations(): Set<Int> = emptySet()

    /** The class detail the intent names, as the graph's start. */
    fun showDefaultScreen() {
        Logger.tag(LogTagFactory.create(this)).log("show workshop detail")
        navController.setGraph(R.navigation.nav_graph_workshop, activity.intent.extras)
    }
}
