/*
 * After a 200 ms delay, scrolls the on-demand classes list to position 0, but only when it holds
 * more than one child view.
 */
package explore

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreOnDemandClassesListFragment
import kotlinx.coroutines.delay

internal suspend fun ExploreOnDemandClassesListFragment.scrollOnDemandClassesToTop() {
  delay(200)
  if (binding.classesList.childCount > 1) {
    binding.classesList.layoutManager?.scrollToPosition(0)
  }
}
