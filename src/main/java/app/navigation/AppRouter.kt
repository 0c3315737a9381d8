/*
 * Routes this app's screens for a FragmentActivity host. Several show* methods take one of two
 * paths chosen by a Boolean. On one path they inflate the global-actions graph, set a replace-all
 * destination as its start and install it on navController with the args bundle. On the other they
 * navigate the global main-graph action with the same args plus a SHOW_* flag. Detail screens
 * navigate a global action directly, and the session flow starts SessionActivity by Intent. The
 * EventProperty-keyed overloads cast and delegate to the String-keyed versions, and refresh,
 * navigateBack and close each call goBack.
 */
package app.navigation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.EventProperty
import androidx.core.os.bundleOf as createBundle
import java.io.Serializable
import app.ui.navigation.BaseNavigator

/**
 * Subclasses inherit host and navController from OnboardingModule. The three overrides below are
 * final, so no subclass router can change what they report.
 */
abstract class AppRouter(host: FragmentActivity) : OnboardingModule(host),
    ListClickAction {
    /**
     * No destination counts as top level for any router built on this class.
     */
    final override fun getTopLevelDestinations(): Set<Int> {

        return emptySet()
    }

    /**
     * Both this and isEnabled always return false, and being final they stay false in every
     * subclass.
     */
    final override fun isActive(): Boolean {
        return false
    }

    final override fun isEnabled(): Boolean {
        return false
    }

    /**
     * withFilter picks the path. True replaces the current graph with the global-actions graph
     * started at the explore filter. False opens the main graph with SHOW_EXPLORE_FILTER set, and
     * only the true path writes a log line.
     */
    fun showExploreFiltering(topicId: Long, parentSection: String, withFilter: Boolean) {
        if (withFilter) {
            val logger = app.logging.Logger.instance
            // The shared Logger.instance gets this router's tag set before each message.
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show explore filtering [$topicId]")

            val args = createBundle(
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("EXPLORE_SECTION_EXTRA", parentSection)
            )

            // The NavHostFragment in R.id.fragment_container supplies the graph inflater. The cast
            // throws if that container holds no fragment or a different kind.
            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            // Setting the start destination before setGraph makes the inflated graph open directly
            // on the filter screen, and args become that start destination's arguments.
            graph.setStartDestination(R.id.actionReplaceAllExploreFilterGraph)

            // setGraph replaces the current graph and its back stack instead of pushing onto it.
            navController.setGraph(graph, args)

        } else {
            val args = createBundle(
                Pair("SHOW_EXPLORE_FILTER", true),
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("EXPLORE_SECTION_EXTRA", parentSection)
            )

            // The global action works from any current destination; the null NavOptions leaves the
            // action's own options in force.
            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * Same two paths as showExploreFiltering. bundleOf stores a null topicId or null map as a null
     * entry. A non-null map goes in as a Serializable, so bundleOf throws IllegalArgumentException
     * if its runtime class is not serializable.
     */
    fun showLiveClasses(withGraph: Boolean, topicId: Long?, analyticsProperties: Map<String, Any?>?) {
        if (withGraph) {
            val logger = app.logging.Logger.instance
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show live classes list")

            val args = createBundle(
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            graph.setStartDestination(R.id.actionReplaceAllLiveClassesListGraph)

            navController.setGraph(graph, args)
        } else {
            val args = createBundle(
                Pair("SHOW_LIVE_CLASSES", true),
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * Here the map comes first and withGraph last. The graph path starts at the meditations list,
     * and the other path sets SHOW_ALL_MEDITATIONS.
     */
    fun showMeditations(analyticsProperties: Map<String, Any?>?, withGraph: Boolean) {
        if (withGraph) {
            val logger = app.logging.Logger.instance
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show meditations list")

            val args = createBundle(
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            graph.setStartDestination(R.id.actionReplaceAllMeditationsListGraph)

            navController.setGraph(graph, args)
        } else {
            val args = createBundle(
                Pair("SHOW_ALL_MEDITATIONS", true),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * There are three paths. withGraph installs the global-actions graph at the notification
     * destination. If notificationFragment is already current, actionOpenNotificationOneMore opens
     * another one over it. Otherwise the main graph opens with the flag below.
     */
    fun showNotificationReminders(withGraph: Boolean, reminderId: Long?) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show notification & habit reminders")

        // One bundle serves all three paths, and only the last path adds its flag, by changing
        // this bundle after it is built.
        val args = createBundle(
            Pair("REMINDER_ID_EXTRA", reminderId)
        )

        if (withGraph) {
            // The tag set here is the same one as above, and the second message adds the reminder
            // id, which can be null.
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show notification & habit reminders [$reminderId]")

            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            graph.setStartDestination(R.id.actionReplaceAllNotificationGraph)

            navController.setGraph(graph, args)
        } else if (navController.currentDestination!!.id == R.id.notificationFragment) {
            navController.navigate(R.id.actionOpenNotificationOneMore, args, null)
        } else {
            // The main graph (PlaceholderActivity) opens the reminders by this flag, as the other screens' flags.
            args.putBoolean("SHOW_NOTIFICATION_REMINDERS", true)
            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * Same pattern as showLiveClasses. The graph path starts at the on-demand list, and the
     * main-graph path sets SHOW_ON_DEMAND_CLASSES.
     */
    fun showOnDemandClasses(withGraph: Boolean, topicId: Long?, analyticsProperties: Map<String, Any?>?) {
        if (withGraph) {
            val logger = app.logging.Logger.instance
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show on demand classes list")

            val args = createBundle(
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            graph.setStartDestination(R.id.actionReplaceAllOnDemandClassesListGraph)

            navController.setGraph(graph, args)
        } else {
            val args = createBundle(
                Pair("SHOW_ON_DEMAND_CLASSES", true),
                Pair("TOPIC_ID_EXTRA", topicId),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * There is a single path: the global series-detail action from any destination, with no graph
     * replacement and no SHOW_* flag.
     */
    fun showSeriesDetail(analyticsProperties: Map<String, Any?>?, sessionId: Long) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show series detail screen [graph]")

        val args = createBundle(
            Pair("SESSION_ID_EXTRA", sessionId),
            Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
        )

        navController.navigate(R.id.actionGlobalSeriesDetailGraph, args, null)
    }

    /**
     * The EventProperty overload below delegates here. The graph path starts at the series list,
     * and the other path sets SHOW_ALL_SERIES.
     */
    fun showSeriesList(analyticsProperties: Map<String, Any?>?, withGraph: Boolean) {
        if (withGraph) {
            val logger = app.logging.Logger.instance
            logger.setTag(app.logging.LogTagFactory.create(this))
            logger.log("show series list")

            val args = createBundle(
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            val navHost = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

            val graph: NavGraph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_global_actions)
            graph.setStartDestination(R.id.actionReplaceAllSeriesListGraph)

            navController.setGraph(graph, args)
        } else {
            val args = createBundle(
                Pair("SHOW_ALL_SERIES", true),
                Pair("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties)
            )

            navController.navigate(R.id.actionGlobalMainGraph, args, null)
        }
    }

    /**
     * This leaves the navigation graph and starts SessionActivity on host. Only parentSection
     * "set_page" adds the action and the page extra, so "set_page" with pageNumber 3 gives action
     * "set_page" and extra set_page=3. Any other value, including null, adds neither.
     */
    fun showSessionFlow(sessionId: Long, parentSection: String?, pageNumber: Int?, analyticsProperties: Map<String, Any?>?) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show session flow")

        val intent = Intent(host, SessionActivity::class.java)

        when (parentSection) {
            "set_page" -> {
                intent.action = "set_page"
                intent.putExtra("set_page", pageNumber)
            }
        }

        intent.putExtra("SESSION_ID_EXTRA", sessionId)
        // The location is always the home tab's next-up value, whatever parentSection was.
        intent.putExtra("LOCATION_EXTRA", Values.LOCATION_HOME_TAB_NEXT_UP.displayName)
        // A null map passes through, but a non-null map whose runtime class is not Serializable
        // throws ClassCastException here.
        intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable?)
        host.startActivity(intent)
    }

    fun showUpdateNames(isPartner: Boolean) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show update names screen (Partner[$isPartner])")

        val args = bundleOf(
            "UPDATE_PARTNER_EXTRA" to isPartner
        )

        navController.navigate(R.id.actionGlobalUpdateNamesGraph, args, null)
    }

    /**
     * Uses the global workshop action from any destination, with the bundle filled by typed puts
     * instead of pairs.
     */
    fun showWorkshopDetails(workshopId: Long, workshopEventId: Long, categoryId: Long?, analyticsProperties: Map<String, Any?>) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show workshop details [$workshopId]")

        val args = bundleOf()
        args.putLong("WORKSHOP_ID_EXTRA", workshopId)
        args.putLong("WORKSHOP_EVENT_ID_EXTRA", workshopEventId)
        // A null categoryId leaves the key absent instead of storing a null entry.
        categoryId?.let { args.putLong("WORKSHOP_CATEGORY_ID_EXTRA", it) }
        // The map is non-null here, and the cast throws ClassCastException if its runtime class is
        // not Serializable.
        args.putSerializable("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable)

        navController.navigate(R.id.actionGlobalWorkshopGraph, args, null)
    }

    /** Back within the tab's graph; with nothing to pop, the activity handles back. */
    // The placeholder screen's forms: its analytics properties are keyed by EventProperty (the
    // bundle carries the map as it is), its flags named for what they do there.

    @JvmName("showSeriesListFromPlaceholder")
    @Suppress("UNCHECKED_CAST")
    fun showSeriesList(analyticsProperties: Map<EventProperty, Any?>?, showDialog: Boolean) =
        showSeriesList(analyticsProperties as Map<String, Any?>?, showDialog)

    @JvmName("showMeditationsFromPlaceholder")
    @Suppress("UNCHECKED_CAST")
    fun showMeditations(analyticsProperties: Map<EventProperty, Any?>?, showDialog: Boolean) =
        showMeditations(analyticsProperties as Map<String, Any?>?, showDialog)

    /**
     * Arguments keep their order, with clearCrumbs passed as withGraph, so true installs the
     * replace-all live-classes graph.
     */
    @JvmName("showLiveClassesFromPlaceholder")
    @Suppress("UNCHECKED_CAST")
    fun showLiveClasses(clearCrumbs: Boolean, topicId: Long?, analyticsProperties: Map<EventProperty, Any?>?) =
        showLiveClasses(clearCrumbs, topicId, analyticsProperties as Map<String, Any?>?)

    /**
     * Named for the same erasure clash. clearCrumbs becomes showOnDemandClasses' withGraph.
     */
    @JvmName("showOnDemandClassesFromPlaceholder")
    @Suppress("UNCHECKED_CAST")
    fun showOnDemandClasses(clearCrumbs: Boolean, topicId: Long?, analyticsProperties: Map<EventProperty, Any?>?) =
        showOnDemandClasses(clearCrumbs, topicId, analyticsProperties as Map<String, Any?>?)

    /** The booked classes: in the tab's graph (clearCrumbs), else the main graph opened on them (SHOW_MY_CLASSES). */
    fun showMyClasses(clearCrumbs: Boolean) = dynamite.loader.showMyClasses(this as OnboardingRouter, clearCrumbs)

    /** The featured classes: in the tab's graph (clearCrumbs), else the main graph opened on them (SHOW_FEATURED_CLASSES). */
    fun showFeaturedClasses(clearCrumbs: Boolean) = dynamite.loader.showFeaturedClasses(this as OnboardingRouter, clearCrumbs)

    /** The main graph as it starts, when the screen asked for can't be shown. */
    fun showDefault() {
        // With null args none of the SHOW_* flags used by the other main-graph paths is present.
        navController.navigate(R.id.actionGlobalMainGraph, null, null)
    }

    /**
     * The code screen leaves once its code has been redeemed (a delayed step after the premium or
     * pairing result): back to the screen it was opened from, which shows the new state.
     */
    fun refresh() {
        // refresh, navigateBack and close each just call goBack, so they differ only in the name
        // callers use.
        goBack()
    }

    fun navigateBack() {
        goBack()
    }

    /** Leaves the code screen (the settings' redeem-a-code), or a series detail with no series, back to where it was opened. */
    override fun close() {
        goBack()
    }

    /** The premium-bought screen, after a code gave premium (the settings routers' premium graph). */
    fun showPremiumBought(fromLocation: String) = dynamite.loader.showPremiumBought(this as SettingsRouter, fromLocation = fromLocation)
}
