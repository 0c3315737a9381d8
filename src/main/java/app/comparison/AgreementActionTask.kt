/*
 * Runs one of two comparison launches for a list of agreement answers. When kind is 0, the host
 * must be a SessionComparisonFragment: the task builds an AGREEMENT comparison for that fragment's
 * session and shows it in the hosting SessionActivity. When kind is any other value, the host must
 * be a ComparisonFragment, and the answers go to that fragment's comparison activity.
 */
package app.comparison

import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import app.flags3.ComparisonFactory
import app.ui.host.ComparisonHost
import app.ui.host.FragmentHostActivity

class AgreementActionTask(private val host: BaseComparisonFragment<*>, private val answers: List<SharedComparisonQuizAnswer>, private val kind: Int) :
    ComparisonAction {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = host as SessionComparisonFragment
                val title = fragment.getString(R.string.my_agreements_title)
                val subTitle = fragment.getString(R.string.my_agreements_subtitle)
                // Nothing is shown when the fragment is detached or its activity is not a live
                // ComparisonHost, so a late run after the screen closes does nothing.
                if (fragment.activity != null && fragment.activity is ComparisonHost && com.bumptech.glide.ContextUtils.isContextValid(fragment.activity)) {
                    val comparison = ComparisonFactory.createAnswerQuestion(ComparisonType.AGREEMENT, fragment.sessionId, title, subTitle, false, answers, false)
                    FragmentHostActivity.showFragment(fragment.activity as SessionActivity, comparison, false, 30)
                    (fragment.activity as SessionActivity).onFragmentShown()
                }
            }
            else -> {
                val fragment = host as ComparisonFragment
                val title = fragment.getString(R.string.comparison_titles_agreements)
                val subTitle = fragment.getString(R.string.comparison_subtitles_agreements)
                // The cast needs answers to be an ArrayList at run time; any other List type
                // throws ClassCastException here.
                ComparisonFragment.launchComparisonActivity(fragment, title, subTitle, answers as ArrayList<SharedComparisonQuizAnswer>)
            }
        }
    }
}
