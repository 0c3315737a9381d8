/*
 * Action attached to a selection card that opens the full comparison for the card's type, title
 * and answers. It runs only when the host's activity is a live ComparisonHost, and then shows the
 * comparison in the SessionActivity.
 */
package app.comparison

import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import app.flags3.ComparisonFactory
import app.ui.host.ComparisonHost
import app.comparison.ComparisonAction
import app.ui.host.FragmentHostActivity

class ComparisonLaunchTask(private val host: BaseComparisonFragment<*>, private val type: ComparisonType, private val title: String?, private val subtitle: String?, private val selections: List<SharedComparisonQuizAnswer>) :
    ComparisonAction {
    override fun run() {
        val a = host
        if (a.activity != null && a.activity is ComparisonHost && com.bumptech.glide.ContextUtils.isContextValid(a.activity)) {
            val l = a.sessionId
            // Session id and notesEnabled are read when the action runs, not when the card was
            // built, so later changes on the fragment apply.
            val z = a.notesEnabled
            val comparison = ComparisonFactory.createAnswerQuestion(type, l, title, subtitle, true, selections, z)
            FragmentHostActivity.showFragment(a.activity as SessionActivity, comparison, false, 30)
            (a.activity as SessionActivity).onFragmentShown()
        }
    }
}
