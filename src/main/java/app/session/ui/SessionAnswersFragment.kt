/*
 * Shows a session's answers. The data arrives as a sticky bus event read in onCreateView: its
 * first answer becomes the header title, the next two form a question and answer pair, and its
 * session answers are kept, after which the event is removed. Without session answers the activity
 * closes. Each onResume inflates a fresh results section, binds the pair and the answers into it,
 * and swaps it into the content layout in place of the previous one.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import common.ActivityUtils
import model.PairModel
import session.SessionAnswersHolder
import app.ui.binding.ContainerBinding2
import app.ui.host.HostFragment
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswersSection
import org.greenrobot.eventbus.EventBus
import com.cyletix.lasting.R

class SessionAnswersFragment : HostFragment() {
    private var title: String? = null
    private var question: String? = null
    private var answer: String? = null
    private var answers: SessionAnswers? = null
    private var contentLayout: LinearLayout? = null
    private var inflater: LayoutInflater? = null
    private var answersSection: View? = null
    private lateinit var binding: ContainerBinding2

    /**
     * The status bar is styled once the fragment attaches, and only when the context is an
     * Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            val activity = context
            ActivityUtils.setStatusBarColor(activity, R.color.white)
            ActivityUtils.setLightStatusBar(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Kept for onResume, which inflates the answers section again on every resume.
        this.inflater = inflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_comparison_details,
            container,
            false
        ) as ContainerBinding2
        val contentView = binding.root
        val holder = EventBus.getDefault().getStickyEvent(SessionAnswersHolder::class.java)
        if (holder != null) {
            title = holder.firstAnswer
            question = holder.secondAnswer
            answer = holder.thirdAnswer
            answers = holder.sessionAnswers
            // The event is removed once its values are copied, so another instance of this screen
            // will not reuse it.
            EventBus.getDefault()
                .removeStickyEvent(EventBus.getDefault().getStickyEvent(SessionAnswersHolder::class.java))
        }
        val header = binding.content.root as Header
        // title is still null here when no holder was posted.
        header.setTitle(title)
        header.hideProgressViews()
        header.refreshIconTint()
        header.setLightHeaderTheme(false)
        binding.content.setChecked(true)
        // finish() does not end this method; the view is still built and returned.
        if (answers == null && activity != null) {
            activity?.finish()
        }
        contentLayout = contentView.findViewById(R.id.content_layout)
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // The section is inflated on every resume and added at the end. The copy added on an
        // earlier resume is removed from contentLayout first.
        val section =
            inflater?.inflate(
                R.layout.section_session_results_answers2,
                contentLayout,
                false
            ) as SessionResultsAnswersSection
        val question = this.question
        val answer = this.answer
        // The pair is bound only when both strings are non-blank; if both are non-null but one is
        // blank, the pair view is left as inflated, and if either is null its visibility is
        // changed instead.
        if ((question != null) && (answer != null)) {
            if (!question.isBlank() && !answer.isBlank()) {
                section.contentView.bind(PairModel(question, answer))
            }
        } else {
            section.contentView.setVisibility(8)
        }
        val answers = this.answers
        if (answers != null) {
            section.setSessionAnswers(answers)
        }
        // findViewById gives null when the layout has no content_layout view, and then no section
        // is added.
        if (contentLayout != null) {
            answersSection?.let { contentLayout!!.removeView(it) }
            contentLayout!!.addView(section)
            answersSection = section
        }
    }
}
