/*
 * Routes each view-model result of SessionAutoPlayBaseFragment by a fixed index: 0 for the
 * WelteRio list, 1 for the user session, 2 for the shared comparison quiz answers, and any other
 * value for the user. Every branch ignores a null result and LOADING, and passes ERROR messages to
 * owner.showMessage. SUCCESS is acted on only while the owner's context passes
 * ContextUtils.isContextValid. Success for 0, 1 and the user refreshes the owner's completion
 * state. Success for 2 tracks the comparison, orders the answers by the session's pages, marks an
 * unread comparison as seen and commits a comparison fragment on a SessionActivity.
 */
package session.ui

import app.ui.host.ComparisonHost
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.User
import app.comparison.BaseComparisonFragment
import app.comparison.SharedAnswersFragment
import factories.ComparisonFragmentFactory
import app.logging.Logger
import app.navigation.ReferralModule
import app.resource.Resource
import app.resource.Status
import app.resource.message
import app.logging.LogTagFactory
import app.util.LiveDataUtils

/**
 * The fragment creates a new instance for each emission, so nothing is kept between results beyond
 * owner and index.
 */
class SessionAutoPlayObserver(val owner : SessionAutoPlayBaseFragment, val index : Int) : Function1<Resource<*>?, Unit> {
    /**
     * Statuses other than LOADING, SUCCESS and ERROR fall to the empty else and change nothing.
     */
    override fun invoke(result: Resource<*>?) {
        when(index) {
            // Branches 0 and 1 behave the same: each only re-runs showCompletionState, which
            // re-reads all three results itself.
            0 -> {
                result?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            if (ContextUtils.isContextValid(owner.context)) {
                                owner.showCompletionState()
                            }
                        }
                        Status.ERROR -> {
                            // The error text comes from resource.message and may be null;
                            // showMessage forwards it to showError with a null first argument.
                            owner.showMessage(resource.message)
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                result?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            if (ContextUtils.isContextValid(owner.context)) {
                                owner.showCompletionState()
                            }
                        }
                        Status.ERROR -> {
                            owner.showMessage(resource.message)
                        }
                        else -> {}
                    }
                }
            }
            2 -> {
                result?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // Only a non-null answers list is handled. An empty list still reaches
                            // the tracking step but skips the filtering and navigation.
                            if (ContextUtils.isContextValid(owner.context)) {
                                (resource.data as List<SharedComparisonQuizAnswer>?)?.let {
                                    // handle comparison tracking
                                    val series =
                                        LiveDataUtils.resourceData((owner.viewModel as SessionAutoPlayViewModel).seriesResult())
                                    // Tracking needs both the loaded series and the session; if
                                    // either is missing, this emission does not track the
                                    // comparison.
                                    if (series != null && owner.session != null) {
                                        (owner.viewModel as SessionAutoPlayViewModel).trackSessionComparison(
                                            owner.getSession(),
                                            series
                                        )
                                    }
                                    // Everything below calls getSession(), which throws while
                                    // owner.session is null, so this block depends on observeData
                                    // having set it.
                                    if (it.isNotEmpty()) {
                                        // filter by session, in the order of its pages
                                        val answers =
                                            ArrayList<SharedComparisonQuizAnswer>()
                                        val sessionPages = owner.getSession().pages
                                        // associateBy keeps the last answer for a repeated pageId.
                                        // Walking the session's pages then orders the answers by
                                        // page and drops answers for pages outside this session.
                                        // For example, pages [p1, p2, p3] with answers for p3, p1
                                        // and p9 give [p1's, p3's].
                                        val answersByPageId =
                                            it.associateBy { answer -> answer.pageId }
                                        for (sessionPage in sessionPages) {
                                            answersByPageId[sessionPage.id]?.let { answer ->
                                                answers.add(
                                                    answer
                                                )
                                            }
                                        }

                                        // mark the session as seen if it is among the unread comparisons
                                        val unreadComparisons =
                                            LiveDataUtils.resourceData((owner.viewModel as SessionAutoPlayViewModel).unreadComparisonsResult())
                                        // The session is marked seen only if the currently loaded
                                        // unread comparisons contain its id. An unloaded list
                                        // counts as not unread.
                                        val unreadSession =
                                            unreadComparisons?.firstOrNull { session -> session.id == owner.getSession().id }
                                        if (unreadSession != null) {
                                            (owner.viewModel as SessionAutoPlayViewModel).markSessionAsSeen(
                                                owner.getSession().id
                                            )
                                        }
                                        // Assessment sessions get the shared-answers fragment and
                                        // all others an EXERCISE comparison fragment. In both
                                        // cases the host is chosen by the owner's activity type.
                                        if (owner.getSession().isAssessment1()) {
                                            // Under SessionAutoPlayActivity, the commit goes to
                                            // the activity held by the navigator, cast to
                                            // ReferralModule. It happens only if that activity is
                                            // a SessionActivity with a valid context.
                                            if (owner.activity is SessionAutoPlayActivity) {
                                                val navigator = owner.navigator as ReferralModule
                                                val sessionId = owner.getSession().id
                                                // Logs under a tag derived from the navigator,
                                                // recording that the assessment flow ran.
                                                val logger = Logger.instance
                                                logger.tag(LogTagFactory.tagOf(navigator))
                                                logger.debug("show (assessment) comparison nav flow")
                                                // The factory gets only the session id and the
                                                // page-filtered answers, so answers for other
                                                // sessions never reach it.
                                                val fragment = ComparisonFragmentFactory.sharedAnswers(
                                                    sessionId,
                                                    answers
                                                )
                                                val hostActivity = navigator.activity
                                                if (hostActivity is SessionActivity && ContextUtils.isContextValid(hostActivity)) {
                                                    // The fragment's class simple name is passed as its
                                                    // tag, and onFragmentCommitted is called right after
                                                    // the commit on the same activity.
                                                    hostActivity.commitFragment(
                                                        fragment,
                                                        true,
                                                        SharedAnswersFragment::class.java.simpleName,
                                                        true,
                                                        true
                                                    )
                                                    hostActivity.onFragmentCommitted()
                                                }
                                            } else {
                                                val sessionId = owner.getSession().id
                                                val fragment = ComparisonFragmentFactory.sharedAnswers(
                                                    sessionId,
                                                    answers
                                                )
                                                // Outside SessionAutoPlayActivity, the owner's own
                                                // activity must be a ComparisonHost with a valid
                                                // context, and is then cast to SessionActivity for
                                                // the commit.
                                                if (owner.activity != null && owner.activity is ComparisonHost && ContextUtils.isContextValid(
                                                        owner.activity
                                                    )
                                                ) {
                                                    (owner.activity as SessionActivity).commitFragment(
                                                        fragment, true,
                                                        SharedAnswersFragment::class.java.simpleName,
                                                        true,
                                                        true
                                                    )
                                                    (owner.activity as SessionActivity).onFragmentCommitted()
                                                }
                                            }
                                        } else {
                                            // Same host selection as the assessment path, but with
                                            // BaseComparisonFragment's simple name as the tag.
                                            if (owner.activity is SessionAutoPlayActivity) {
                                                val navigator = owner.navigator as ReferralModule
                                                val sessionId = owner.getSession().id
                                                val logger = Logger.instance
                                                logger.tag(LogTagFactory.tagOf(navigator))
                                                logger.debug("show (exercise) comparison nav flow")
                                                // ComparisonType.EXERCISE gets the same page-ordered
                                                // answers as the assessment path.
                                                val fragment =
                                                    ComparisonFragmentFactory.create(
                                                        ComparisonType.EXERCISE,
                                                        sessionId,
                                                        answers
                                                    )
                                                // The navigator's activity, not the fragment's own,
                                                // must be a SessionActivity for the commit to
                                                // happen; otherwise the built fragment is never
                                                // shown.
                                                val hostActivity = navigator.activity
                                                if (hostActivity is SessionActivity && ContextUtils.isContextValid(hostActivity)) {
                                                    hostActivity.commitFragment(
                                                        fragment,
                                                        true,
                                                        BaseComparisonFragment::class.java.simpleName,
                                                        true,
                                                        true
                                                    )
                                                    hostActivity.onFragmentCommitted()
                                                }
                                            } else {
                                                // The fragment is built before the host check, so a
                                                // missing or invalid host means it is discarded.
                                                val sessionId = owner.getSession().id
                                                val fragment =
                                                    ComparisonFragmentFactory.create(
                                                        ComparisonType.EXERCISE,
                                                        sessionId,
                                                        answers
                                                    )
                                                if (owner.activity != null && owner.activity is ComparisonHost && ContextUtils.isContextValid(
                                                        owner.activity
                                                    )
                                                ) {
                                                    (owner.activity as SessionActivity).commitFragment(
                                                        fragment,
                                                        true,
                                                        BaseComparisonFragment::class.java.simpleName,
                                                        true,
                                                        true
                                                    )
                                                    (owner.activity as SessionActivity).onFragmentCommitted()
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // An error skips tracking, marking as seen and navigation entirely.
                        Status.ERROR -> {
                            owner.showMessage(resource.message)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                result?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // onUserLoaded runs only for non-null user data and before the cells
                            // are rebuilt. showCompletionState runs on every successful load, so a
                            // null user still triggers a refresh that then binds nothing.
                            if (ContextUtils.isContextValid(owner.context)) {
                                (resource.data as User?)?.let { user ->
                                    owner.onUserLoaded(user)
                                }
                                owner.showCompletionState()
                            }
                        }
                        Status.ERROR -> {
                            owner.showMessage(resource.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
