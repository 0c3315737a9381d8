/*
 * Provides static helpers, callable from Java, that act on a host activity: the status-bar colour,
 * an icon shade chosen from that colour's luminance, window setup, lookup of navigation hosts and
 * fragments, and text formatting. Many methods only forward to refreshStatusBar or setUpWindow
 * under other names. setTheme shows the required order: set the colour first, then refresh the
 * icons.
 */
package common

import android.app.Activity
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import app.di.ServiceLocator
import app.main.viewPager
import app.organisation.applyDefaults
import app.organisation.hideKeyboard as hideActivityKeyboard
import app.organisation.setStatusBarColor as applyStatusBarColor
import helpers.setDarkStatusBar as applyDarkStatusBar
import helpers.setLightStatusBar as applyLightStatusBar

/**
 * The status-bar and window helpers the screens call from onAttach/onCreate (the session pages,
 * the comparison and message screens): the colour and the icon shade of the host activity's status
 * bar. A Context argument is the host activity; any other context is left alone.
 */
object ActivityUtils {
    /**
     * This is the direct form for callers that already hold an Activity, so no cast is needed.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int) = activity.applyStatusBarColor(colorRes)

    /** The same, for a context that is the host activity. */
    @JvmStatic
    fun setStatusBarColor(context: Context?, colorRes: Int) {
        (context as? Activity)?.applyStatusBarColor(colorRes)
    }

    /** Light icons, for a dark status bar colour. */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity) = activity.applyDarkStatusBar()

    /** Dark icons, for a light status bar colour. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) = activity.applyLightStatusBar()

    /**
     * Picks the icon shade for the status bar colour now set: dark icons on a light colour
     * (luminance above one half), light icons on a dark one.
     */
    @JvmStatic
    fun refreshStatusBar(context: Context?) {
        // A null or non-activity context returns without touching any window.
        val activity = context as? Activity ?: return
        // Reads back the colour the window has now. White has luminance 1.0 and gets dark icons; a
        // mid grey #808080 is about 0.22 and gets light icons.
        if (ColorUtils.calculateLuminance(activity.window.statusBarColor) > 0.5) {
            // applyLightStatusBar means a light bar, hence dark icons.
            activity.applyLightStatusBar()
        } else {
            // A luminance of exactly 0.5 also lands here and gets light icons.
            activity.applyDarkStatusBar()
        }
    }

    /**
     * Forwards to refreshStatusBar, so only the icon shade changes.
     */
    @JvmStatic
    fun updateStatusBar(context: Context?) = refreshStatusBar(context)

    @JvmStatic
    fun updateStatusBarIcons(context: Context?) = refreshStatusBar(context)

    @JvmStatic
    fun applyStatusBarStyle(context: Context?) = refreshStatusBar(context)

    @JvmStatic
    fun applySystemBarStyle(context: Context?) = refreshStatusBar(context)

    /**
     * Only forwards to refreshStatusBar, which changes the icon shade and nothing else about the
     * window.
     */
    @JvmStatic
    fun enableEdgeToEdge(context: Context?) = refreshStatusBar(context)

    /**
     * Sets the colour only. Unlike setTheme, it does not refresh the icon shade.
     */
    @JvmStatic
    fun updatePrimaryColorDark(context: Context?, colorRes: Int) = setStatusBarColor(context, colorRes)

    /** The status bar colour and the icon shade that goes with it. */
    @JvmStatic
    fun setTheme(context: Context?, colorRes: Int) {
        // The colour must come first because refreshStatusBar reads window.statusBarColor;
        // swapping these lines would pick the shade for the old colour.
        setStatusBarColor(context, colorRes)
        refreshStatusBar(context)
    }

    /** Lets the window draw the system bar backgrounds, so the status bar colour takes effect. */
    @JvmStatic
    fun setUpWindow(context: Context?) {
        (context as? Activity)?.applyDefaults()
    }

    /**
     * Forwards to setUpWindow.
     */
    @JvmStatic
    fun setWindowFlags(context: Context?) = setUpWindow(context)

    @JvmStatic
    fun setupActivity(context: Context?) = setUpWindow(context)

    @JvmStatic
    fun configureWindow(context: Context?) = setUpWindow(context)

    /**
     * [text] with the drawable [drawableRes] shown in place of the character at [index] (the
     * series journey's "Next   N Minutes" arrow); null when the index is outside the text or the
     * drawable can't be loaded.
     */
    @JvmStatic
    fun createIconSpan(text: String, drawableRes: Int, index: Int): CharSequence? {
        // Rejects an index outside the text before loading anything. For "Next" (length 4), index
        // 4 returns null.
        if (index < 0 || index >= text.length) return null
        // Loads through ServiceLocator.context(), not the caller's activity; a null drawable makes
        // the whole result null.
        val drawable = AppCompatResources.getDrawable(ServiceLocator.context(), drawableRes) ?: return null
        // A drawable's bounds start empty and ImageSpan draws within them, so without this the
        // icon would not show at its intrinsic size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpannableString(text).apply {
            // Covers exactly one character, [index, index+1): in "A>B" with index 1, only ">" is
            // replaced. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The activity's navigation host: on the main screen the host of the tab that its pager shows (the
     * pager's adapter tags a page's fragment "f" and its position), else the primary navigation fragment
     * or the fragment in the fragment container (or the host inside it).
     */
    @JvmStatic
    fun findHostFragment(activity: androidx.fragment.app.FragmentActivity): androidx.navigation.fragment.NavHostFragment? {
        val manager = activity.supportFragmentManager
        // On the main screen the current pager page picks the tag, so page 2 looks up "f2". If
        // that finds nothing, the primary navigation fragment is tried, then the container's
        // fragment.
        val host = (activity as? app.main.MainHostActivity)?.let { main -> manager.findFragmentByTag("f" + main.binding.viewPager.currentItem) }
            ?: manager.primaryNavigationFragment
            ?: manager.findFragmentById(com.cyletix.lasting.R.id.fragment_container)
        // Searches only one level down, so a NavHostFragment nested deeper inside host is not
        // found.
        return host as? androidx.navigation.fragment.NavHostFragment
            ?: host?.childFragmentManager?.fragments?.firstOrNull { it is androidx.navigation.fragment.NavHostFragment } as? androidx.navigation.fragment.NavHostFragment
    }

    /** The first fragment of [type] among those [navHost] shows; null when there is none. */
    @JvmStatic
    fun findFragment(
        activity: androidx.fragment.app.FragmentActivity?,
        navHost: androidx.navigation.fragment.NavHostFragment?,
        type: Class<out androidx.fragment.app.Fragment>,
    ): androidx.fragment.app.Fragment? =
        navHost?.childFragmentManager?.fragments?.firstOrNull { type.isInstance(it) }

    /** A section text as shown: its HTML markup rendered to plain text (the session results sections). */
    @JvmStatic
    fun toDisplayText(text: String?): String =
        if (text == null) "" else androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /** [text] with its HTML markup applied (the series card's subtitle). */
    @JvmStatic
    fun formatText(text: String?): CharSequence =
        if (text == null) "" else androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Only an activity context hides the keyboard; any other context is ignored.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        (context as? Activity)?.hideActivityKeyboard()
    }

    /** Sets up an activity's window on attach (the explore screens): the same as [setUpWindow]. */
    @JvmStatic
    fun setUpActivity(activity: Activity) = setUpWindow(activity)

    /**
     * The Activity tab's fragment: the first ActivityFeedFragment among the activity's fragments
     * and the fragments they host (the tabs' navigation hosts); null while the tab isn't created.
     */
    @JvmStatic
    fun getActivityFragment(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.Fragment? {
        // Checks each top-level fragment, then that fragment's direct children, so the first match
        // in fragment order wins.
        for (fragment in activity.supportFragmentManager.fragments) {
            if (fragment is com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment) return fragment
            val child = fragment.childFragmentManager.fragments
                .firstOrNull { it is com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment }
            if (child != null) return child
        }
        // Returns null while no such fragment exists, so callers must handle its absence.
        return null
    }

    /** A reminder day ("Mon".."Sun", as ReminderScheduler reads it) as its full name; anything else as given. */
    @JvmStatic
    fun buildIntervalLabel(day: String): String = when (day) {
        "Mon" -> "Monday"
        "Tue" -> "Tuesday"
        "Wed" -> "Wednesday"
        "Thu" -> "Thursday"
        "Fri" -> "Friday"
        "Sat" -> "Saturday"
        "Sun" -> "Sunday"
        else -> day
    }
}
