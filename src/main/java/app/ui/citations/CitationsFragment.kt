package app.ui.citations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.HeaderTextBinding
import app.ui.host.HostFragment
import org.greenrobot.eventbus.EventBus
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.garvovel.core.domain.model.Session
import com.cyletix.lasting.R

class CitationsFragment : HostFragment() {

    private lateinit var binding: HeaderTextBinding
    private var session: Session? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_research, container, false)
        // The sticky event is re-posted right after reading so the session stays available to
        // a recreated research screen until it closes (ViewResearchActivity.finish takes it off); if none exists the
        // host activity finishes and session stays null.
        session = EventBus.getDefault().getStickyEvent(Session::class.java)?.also {
            EventBus.getDefault().postSticky(it)
        } ?: run {
            getHostActivity()?.finish()
            null
        }
        session?.let {
            // Joins citations with a blank line after each, so three entries produce
            // "a\n\nb\n\nc\n\n"; a null list leaves null text.
            val citations = it.researchCitations?.fold("") { acc, s ->
                "$acc$s\n\n"
            }
            binding.titleView.text = citations
        }
        (binding.headerLayout.apply {
            setShowBackButton(true)
        }.root as Header).let {
            it.hideProgressViews()
            // The back button is shown and then hidden but kept in layout, so the close button is
            // the only exit.
            it.backButton?.visibility = View.INVISIBLE
            it.applyCloseButtonDefaults(
                listener = { getHostActivity()?.finish() }
            )
            it.setLightHeaderTheme(false)
        }
        return binding.root
    }
}
