package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Content (jobs 17, 18): from the main screen's explore tab, the "Series" card opens the series list (the main graph,
 * PlaceholderActivity), which lists the stand-in's series by category; a series opens its detail page.
 */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @get:Rule
    val backend = AppBackend()

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(25)
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    @Test
    fun exploreOpensTheSeriesListAndASeriesDetail() {
        backend.signIn("play-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.action_explore).performClick()
        settle()

        tap(main, "Series")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started?.component?.className)
        val list = Robolectric.buildActivity(PlaceholderActivity::class.java, started).setup().get()
        settle()
        assertNotNull(find(list.window.decorView, "Foundations"))
        assertNotNull(find(list.window.decorView, "Better Communication"))

        tap(list, "Relationship Foundations")
        assertNotNull(find(list.window.decorView, "Learn the basics of a lasting relationship and see where the two of you stand."))
        assertNotNull(find(list.window.decorView, "Compare your answers"))
    }
}
