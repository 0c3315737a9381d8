package app.explore

import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import app.ui.binding.ExploreBinding
import kotlinx.coroutines.delay

/**
 * Runs as a suspend function taking the fragment; it reads the fragment's binding, so call it only
 * while the view exists.
 */
object ExploreScrollToTop : suspend (ExploreFragment) -> Unit {

    // waits briefly, then scrolls the explore list back to its first item
    override suspend fun invoke(fragment: ExploreFragment) {
        // The 200 ms wait lets the list settle before scrolling; with no layout manager the call
        // does nothing.
        delay(200L)
        (fragment.binding as ExploreBinding).recyclerView.layoutManager?.let {
            it.smoothScrollToPosition((fragment.binding as ExploreBinding).recyclerView, null, 0)
        }
    }
}
