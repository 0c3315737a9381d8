/*
 * Base for session-results screens. It themes the host activity on attach and again on every
 * resume, reads the session and page ids, and binds the header. It then observes four view-model
 * streams, and each of them calls the subclass's refreshQuizState. It also handles recommendation
 * taps by opening the series screen. It takes one of two routes depending on whether the host is a
 * PostSessionActivity.
 */
package app.session.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ui.binding.SessionResultsBinding
import common.ActivityUtils
import app.session.SessionLaunchConfigurer
import app.logging.LogTagFactory
import app.logging.Logger as Logs
import app.ui.navigation.BaseNavigator as ActivityRouter
import app.recommendation.cells.RecommendationCell
import app.recommendation.listener.RecommendationListener as RecommendationCellListener
import app.navigation.EmptyProfileFlow as SessionResultsRouter
import app.ui.base.BaseFragment
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.PostSessionActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel

/**
 * Base fragment showing the results of a session page.
 */
abstract class SessionResultsBaseFragment :
    BaseFragment<SessionResultsViewModel>(SessionResultsViewModel::class),
    RecommendationCellListener {

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The session theme applies only when the host is a SessionActivity; the status bar colour
        // and window flags apply to any Activity host.
        if (context is SessionActivity) context.applySessionTheme()
        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, R.color.body7)
            ActivityUtils.setWindowFlags(context)
        }
    }

    /**
     * Repeats the attach-time styling each time the fragment resumes, not just once at attach.
     */
    final override fun onResume() {
        super.onResume()
        activity?.run {
            if (this is SessionActivity) applySessionTheme()
            ActivityUtils.setStatusBarColor(this, R.color.body7)
            ActivityUtils.setWindowFlags(this)
        }
    }

    final override fun openSeriesDetail(recommendationCell: RecommendationCell) {
        if (ContextUtils.isContextValid(context)) {
            if (activity is PostSessionActivity) {
                // Casts the router to the results router type, so a PostSessionActivity host must
                // supply that router or the cast throws.
                val sessionRouter: ActivityRouter = router as SessionResultsRouter
                val logTree = Logs.tree
                logTree.setTag(LogTagFactory.tagOf(sessionRouter))
                logTree.log("show series detail screen [graph]")
                // The launch configurer gets the series id and fills the intent before it starts.
                val configurer = SessionLaunchConfigurer(2, recommendationCell.seriesId)
                val hostActivity = sessionRouter.activity
                val intent = Intent(hostActivity, SeriesActivity::class.java)
                configurer.invoke(intent)
                intent.data = null
                // A negative request code means Android delivers no result back to this activity.
                hostActivity.startActivityForResult(intent, -1, null)
                hostActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
            } else
                activity?.let { hostActivity ->
                    val configurer = ActionDispatcher(0, recommendationCell)
                    // The type 0 dispatcher adds the recommendations location, the series id and
                    // the from-recommendations flag to this intent.
                    val intent = Intent(hostActivity, SeriesActivity::class.java)
                    configurer.invoke(intent)
                    intent.data = null
                    hostActivity.startActivityForResult(intent, -1, null)
                    hostActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                }
        }
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_session_results
    }

    /**
     * Fragment arguments take priority. getLong yields 0 for a missing key there. The intent
     * fallback sets each id only when its extra is present, defaulting to -1.
     */
    final override fun onViewCreated() {
        arguments?.let {
            viewModel.sessionId = it.getLong("SESSION_ID_EXTRA")
            viewModel.pageId = it.getLong("PAGE_ID_EXTRA")
        } ?: activity?.run {
            if (intent != null && intent.hasExtra("SESSION_ID_EXTRA"))
                viewModel.sessionId =
                    activity?.intent?.getLongExtra("SESSION_ID_EXTRA", -1)
            if (intent != null && intent.hasExtra("PAGE_ID_EXTRA"))
                viewModel.pageId = activity?.intent?.getLongExtra(
                    "PAGE_ID_EXTRA",
                    -1
                )
        }

        (binding!! as SessionResultsBinding).apply {
            viewModel = this@SessionResultsBaseFragment.viewModel

            // The header text is set only for a SessionActivity host, choosing the results title
            // in results mode and the completion CTA otherwise.
            val fromResultsMode = activity is SessionActivity
            headerLayout.apply {
                if (fromResultsMode) {
                    text = if ((activity as SessionActivity).isResultsMode()) getString(R.string.session_page_header_results)
                    else getString(
                        R.string.work_session_cta_complete
                    )
                }
                textView.setOnClickListener { activity?.onBackPressed() }
            }
        }

        // Every stream triggers the same refresh, so refreshQuizState can run with only part of
        // the data loaded and must cope with that.
        viewModel.page.observe(viewLifecycleOwner) { refreshQuizState() }
        viewModel.quizAnswersResult().observe(viewLifecycleOwner) { refreshQuizState() }
        // Fetches run after their observers are registered.
        viewModel.fetchQuizAnswers()
        // The recommendations section waits for the recommended series and the user's series.
        viewModel.seriesRecommendationsResult().observe(viewLifecycleOwner) { refreshQuizState() }
        viewModel.welteRioListResult().observe(viewLifecycleOwner) { refreshQuizState() }
        viewModel.fetchWelteRio()
        // Recommendations are fetched last, after the user's series list.
        viewModel.fetchRecommendations()
    }

    /**
     * Method invoked to refresh the quiz state.
     */
    abstract fun refreshQuizState()
}
