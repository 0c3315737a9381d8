/*
 * After a 200 ms delay, scrolls the live classes list to position 0, but only when it holds more
 * than one child view.
 */
package explore

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment
import kotlinx.coroutines.delay

internal suspend fun ExploreLiveClassesListFragment.scrollLiveClassesToTop() {
  delay(200)
  if (binding.liveClassesList.childCount > 1) {
    binding.liveClassesList.layoutManager?.scrollToPosition(0)
  }
}
