/*
 * Holds what a comparison section's "see all" needs and passes it, when run, to
 * ComparisonFragment's static launcher; it keeps no other state.
 */
package app.comparison

import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

/** A comparison section's "see all": opens the comparison activity on all of the section's answers. */
class ItemClickAction(
    private val fragment: ComparisonFragment,
    private val title: String,
    private val subtitle: String,
    private val items: ArrayList<SharedComparisonQuizAnswer>,
) : ComparisonAction {

    override fun run() {
        ComparisonFragment.launchComparisonActivity(fragment, title, subtitle, items)
    }
}
