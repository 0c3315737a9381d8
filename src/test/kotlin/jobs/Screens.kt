/*
 * Shared view helpers for the job tests under Robolectric. settle and idle drain the main looper
 * with real sleeps so replies from other threads can post back. find and texts walk the visible
 * view tree, and tap and press click as a finger would. scrollTo, shown and list handle
 * RecyclerViews, which only bind the rows they lay out. tap always settles after pressing, so
 * callers can check the result at once.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Lets the main looper run the app's posted work and replies for about a second. */
internal fun settle() = repeat(40) {
    // Each round moves the looper's clock 20 ms, running posts due by then, then sleeps 25 ms of
    // real time. Over 40 rounds, delays up to 800 ms fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(25)
}

/** The visible text view under [v] that shows [text]. */
internal fun find(v: View, text: String): View? {
    // An invisible or gone view prunes its subtree. The match is on the whole text, so a label
    // with more after it is missed.
    if (v.visibility != View.VISIBLE) return null
    if (v is TextView && v.text?.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps what shows [text] on [activity] (its clickable parent), then settles. */
internal fun tap(activity: Activity, text: String) {
    // Fails with the missing text and the activity's class name instead of a null pointer.
    var v: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
    // Climbs to the nearest clickable ancestor; press then throws if that view is disabled.
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.press()
    settle()
}

/** Presses this view as a finger does; a disabled one takes the touch and nothing follows, so the job stops there. */
internal fun View.press(): Boolean {
    // The message lists the view's visible texts, or its toString when it shows none.
    if (!isEnabled) throw AssertionError("disabled: ${texts(this).joinToString(" ").ifEmpty { toString() }}")
    return performClick()
}

/** Scrolls [list] a screen at a time, as a finger does, until it shows [text]: that view, or null at the list's end. */
internal fun scrollTo(list: RecyclerView, text: String): View? {
    while (true) {
        // The text is checked before each scroll, so one already on screen returns at once.
        find(list, text)?.let { return it }
        // canScrollVertically(1) is false once the bottom is reached, ending the search with null.
        if (!list.canScrollVertically(1)) return null
        // Moves by the list's own height, then settles so the newly reached rows bind.
        list.scrollBy(0, list.height)
        settle()
    }
}

/** The steps that the first session's series shows after its results, each left by its "Next": its classes (none here), then the cross-sell page. */
internal fun pastTheSeriesSteps(activity: Activity) {
    // A page is passed only when its text shows, so a series without one of these pages goes
    // straight on.
    for (text in listOf("No workshops for now. Continue to finish the session.", "Want more support?"))
        if (find(activity.window.decorView, text) != null) tap(activity, "Next")
}

/** Lets the main looper run what is posted, [times] rounds of 50 ms (the chat's sends and replies). */
internal fun idle(times: Int = 40) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

/** The visible texts under [v], in order. */
internal fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts that [list] shows once laid out on a phone's screen. */
internal fun shown(list: ViewGroup): List<String> { list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); return texts(list) }

/** The first list (RecyclerView) under [v]. */
internal fun list(v: View): RecyclerView? {
    // Depth-first, returning the outermost RecyclerView met first. Unlike find, it does not skip
    // invisible views.
    if (v is RecyclerView) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) list(v.getChildAt(i))?.let { return it }
    return null
}
