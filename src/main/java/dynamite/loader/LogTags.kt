/*
 * Helpers for two jobs: moving between screens from onboarding, home and settings routers, and
 * small conversions of drawables, colors, strings and numbers. Each navigation function casts its
 * router to a concrete navigator, AppRouter or SettingsNavigator, then either calls one of its
 * show methods or builds a Bundle for its NavController. Some have a second mode that replaces the
 * navigation graph: they find the NavHostFragment in the activity, inflate a graph resource, set
 * its start destination and install it with the arguments. The other functions share no state.
 */
package dynamite.loader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.di.ServiceLocator
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import app.logging.Logger
import app.navigation.AppRouter
import app.navigation.HomeFlow
import app.navigation.OnboardingRouter
import app.navigation.SettingsNavigator
import app.navigation.SettingsRouter
import app.ui.navigation.BaseNavigator
import app.util.logTagOf
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

/**
 * In tab mode the list becomes the start destination of a fresh graph, with the analytics map as
 * its arguments. Otherwise a normal navigate passes a SHOW_MY_CLASSES flag and the same map. A
 * router that is not an AppRouter makes the cast throw ClassCastException.
 */
fun showMyClasses(router: OnboardingRouter, inTab: Boolean = false) {
    val analyticsProperties = mapOf(
        EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
        EventProperty.PATH_TAB to Values.TAB_HOME,
        EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_MY_CLASSES.displayName
    )
    val navigator: BaseNavigator = router as AppRouter
    if (inTab) {
        Logger.tag(logTagOf(navigator))
        Logger.info("show featured classes list")
        val args = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)
        val navHostFragment =
            navigator.activity.supportFragmentManager.findFragmentById(2131362415) as NavHostFragment
        // The graph is inflated through the host fragment's controller but installed on the
        // navigator's navController, so args become the start destination's arguments.
        val graph = navHostFragment.navController.navInflater.inflate(2131820553)
        graph.setStartDestination(2131362405)
        navigator.navController.setGraph(graph, args)
    } else {
        val bundle = bundleOf(
            "SHOW_MY_CLASSES" to true,
            "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
        )

        navigator.navController.navigate(2131361898, bundle, null)
    }
}

fun openSession(router: OnboardingRouter, sessionId: Long? = null) {
    (router as AppRouter).showNotificationReminders(false, sessionId)
}

fun openSessionWithProperties(
    router: OnboardingRouter,
    sessionId: Long? = null,
    analyticsProperties: Map<EventProperty, String>
) {
    (router as AppRouter).showOnDemandClasses(false, sessionId, analyticsProperties)
}

fun openPremiumWithProperties(
    router: OnboardingRouter,
    analyticsProperties: Map<EventProperty, String>
) {
    (router as AppRouter).showSeriesList(analyticsProperties, false)
}

/**
 * The EventProperty map is cast to Map<String, Any?> before it is passed on. The third argument is
 * always null.
 */
fun openTimeRange(router: OnboardingRouter, workshopId: Long, focusOnSessionId: Long, analyticsProperties: Map<EventProperty, String>) {
    (router as AppRouter).showWorkshopDetails(workshopId, focusOnSessionId, null, analyticsProperties as Map<String, Any?>)
}

/**
 * A String gives "[String]". An anonymous object has no simple name, so it gives "[null]".
 */
fun typeNameOf(obj: Any): String {
    return "[${obj::class.simpleName}]"
}

/**
 * The cut comes before the trim: ("  ab cd", 0, 5) takes "  ab " and returns "ab". Indices out of
 * range throw StringIndexOutOfBoundsException.
 */
fun substringTrimmed(value: String, startIndex: Int, endIndex: Int): String {
    return value.substring(startIndex, endIndex).trim()
}

/**
 * A null color leaves the drawable as it is. A null drawable with a non-null color throws
 * NullPointerException at the !!. One color is used for every state.
 */
fun tintDrawable(drawable: Drawable?, colorInt: Int?) {
    if (colorInt != null) {
        DrawableTint.setTintList(drawable!!, ColorStateList.valueOf(colorInt))
    }
}

/**
 * Strings that Color.parseColor cannot read are logged with the exception message and turned into
 * null, so callers must handle null.
 */
fun parseColorOrNull(colorString: String): Int? {
    try {
        return Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        ServiceLocator.get().configRepository.get().error(
            "Invalid color string ${colorString}, ${e.message}"
        )
        return null
    }
}

/**
 * The drawable is drawn into a new ARGB_8888 bitmap only when both sizes are given; otherwise the
 * same instance is returned. A size of zero or less makes createBitmap throw.
 */
fun rasterizeDrawable(drawable: Drawable, context: Context, requiredWidth: Int?, requiredHeight: Int?): Drawable {
    return if (requiredWidth != null && requiredHeight != null) {
        val bitmap = Bitmap.createBitmap(
            requiredWidth, requiredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // This changes the caller's drawable as well, and its bounds stay at the requested size
        // afterwards.
        drawable.setBounds(0, 0, requiredWidth, requiredHeight)
        drawable.draw(canvas)

        BitmapDrawable(context.resources, bitmap)
    } else {
        drawable
    }
}

/**
 * NaN is rejected and values outside the Int range are clamped, so 1e10 gives Int.MAX_VALUE. The
 * rest round half up: 2.5 gives 3 and -2.5 gives -2. The clamps are needed because Math.round
 * returns a Long, and toInt on a larger Long would wrap.
 */
fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    if (value > Int.MAX_VALUE.toDouble()) {
        return Int.MAX_VALUE
    }
    return if (value < Int.MIN_VALUE.toDouble()) {
        Int.MIN_VALUE
    } else Math.round(value).toInt()
}

/**
 * Math.round(Float) already returns an Int held at the Int limits, so only NaN needs checking. For
 * example, 1.5f gives 2.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }

    return Math.round(value)
}


fun showCreateAccount(homeFlow: HomeFlow, subscriptionCode: String? = null) {
    Logger.tag(logTagOf(homeFlow))
    Logger.info("show create account screen")
    // If this destination is already on the back stack, entries above it are popped and single top
    // stops a second copy being added.
    val navOptions = BaseNavigator.createNavOptions()
        .setPopUpTo(2131362085, false)
        .setLaunchSingleTop(true)
        .build()
    val args = Bundle()
    // A null, empty or blank code is left out of the arguments.
    if (!subscriptionCode.isNullOrBlank()) {
        args.putString("SUBSCRIPTION_CODE_EXTRA", subscriptionCode)
    }
    homeFlow.navController.navigate(
        2131362085,
        args,
        navOptions
    )
}

/**
 * It has the same two modes as showMyClasses and differs only in the section title, the start
 * destination and the SHOW_FEATURED_CLASSES flag.
 */
fun showFeaturedClasses(router: OnboardingRouter, inTab: Boolean = false) {
    val analyticsProperties = mapOf(
        EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
        EventProperty.PATH_TAB to Values.TAB_HOME,
        EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_FEATURED_CLASSES.displayName
    )
    val navigator: BaseNavigator = router as AppRouter
    if (inTab) {
        Logger.tag(logTagOf(navigator))
        Logger.info("show featured classes list")
        val args = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)
        val navHostFragment =
            navigator.activity.supportFragmentManager.findFragmentById(2131362415) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(2131820553)
        graph.setStartDestination(2131362177)
        navigator.navController.setGraph(graph, args)
    } else {
        val bundle = bundleOf(
            "SHOW_FEATURED_CLASSES" to true,
            "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
        )

        navigator.navController.navigate(2131361898, bundle, null)
    }
}

fun openSessionAt(router: OnboardingRouter, sessionId: Long? = null, analyticsProperties: Map<EventProperty, String>) {
    (router as AppRouter).showLiveClasses(false, sessionId, analyticsProperties)
}

/**
 * LOCATION_EXTRA is always set. A sessionId of null or -1 counts as absent. With onRegistration
 * the graph is replaced and this screen becomes its start destination; otherwise the screen is
 * navigated to with single top.
 */
fun showPremiumBought(router: SettingsRouter, onRegistration: Boolean = false, fromLocation: String, sessionId: Long? = null) {
    val navigator: BaseNavigator = router as SettingsNavigator
    Logger.tag(logTagOf(navigator))
    Logger.info("show premium bought screen")
    val args = Bundle().apply {
        putString("LOCATION_EXTRA", fromLocation)
        if (sessionId != null && sessionId != -1L) {
            putLong("SESSION_ID_EXTRA", sessionId)
        }
    }
    if (onRegistration) {
        val navHostFragment =
            navigator.activity.supportFragmentManager.findFragmentById(2131362415) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(2131820555)
        graph.setStartDestination(2131362572)
        navigator.navController.setGraph(graph, args)
    } else {
        val navOptions = BaseNavigator.createNavOptions()
            .setLaunchSingleTop(true)
            .build()
        navigator.navController.navigate(2131362572, args, navOptions)
    }
}


