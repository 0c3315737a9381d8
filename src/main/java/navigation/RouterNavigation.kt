package navigation

import app.navigation.AppRouter
import app.navigation.OnboardingRouter

/**
 * The home cards' navigation through the main screen's router (an [AppRouter]); the analytics
 * properties travel with the destination.
 */
@Suppress("UNCHECKED_CAST")
object RouterNavigation {

    /** A workshop banner or card: the workshop's detail screen for that event. */
    @JvmStatic
    fun openWorkshopEvent(router: OnboardingRouter, workshopId: Long, eventId: Long, analyticsProperties: Map<*, *>) {
        (router as AppRouter).showWorkshopDetails(workshopId, eventId, null, analyticsProperties as Map<String, Any?>)
    }

    /**
     * The home "my classes" section: the live classes list, pushed onto the tab's stack. The
     * callers pass R8's default-argument mask last (3: no graph, no topic).
     */
    @JvmStatic
    fun openLiveClasses(router: OnboardingRouter, topicId: Long?, analyticsProperties: Map<*, *>, defaults: Int) {
        (router as AppRouter).showLiveClasses(false, topicId, analyticsProperties as Map<String, Any?>)
    }

    /** The next-up placeholder (no next session yet): the list of all series, to pick one. */
    @JvmStatic
    fun openNextUp(router: OnboardingRouter, analyticsProperties: Map<*, *>) {
        (router as AppRouter).showSeriesList(analyticsProperties as Map<String, Any?>, false)
    }

    /**
     * The home "featured classes" section's "view all": the featured classes list. The callers pass R8's
     * default-argument mask last.
     */
    @JvmStatic
    fun openFeaturedClasses(router: OnboardingRouter, clearCrumbs: Boolean, defaults: Int) {
        (router as AppRouter).showFeaturedClasses(clearCrumbs)
    }

    /** The home "my classes" section's "view all": the user's booked classes. */
    @JvmStatic
    fun openMyClasses(router: OnboardingRouter, clearCrumbs: Boolean, defaults: Int) {
        (router as AppRouter).showMyClasses(clearCrumbs)
    }

    /** A reminder of the home "my reminders" section: the notification reminders screen on that reminder. */
    @JvmStatic
    fun openReminder(router: OnboardingRouter, reminderId: Long, defaults: Int) {
        (router as AppRouter).showNotificationReminders(false, reminderId)
    }
}
