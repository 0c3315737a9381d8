/*
 * Base screen for an auto-play session. observeData takes the Session posted as a sticky EventBus
 * event and hands it to the binding and the view model. It then wires four view-model results to
 * SessionAutoPlayObserver instances, told apart by index. The user, user-session and WelteRio
 * results all lead to showCompletionState, which picks either a share toggle cell or a comparison
 * cell. The quiz-answers result drives comparison navigation, and setShared and getSession need
 * session to have been set by observeData first.
 */
package session.ui

import android.content.res.Resources
import com.bumptech.glide.ContextUtils
import android.util.TypedValue
import android.view.View
import app.ui.binding.SessionDetailBinding
import app.quiz.QuizDataCache
import app.cells2.ComparisonAutoPlayCell
import app.cells2.ShareSessionToggleCell
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import kotlin.math.roundToInt
import listeners.ComparisonAutoPlayListener as SessionActionListener
import listeners.CollectionsUtils as SessionCellListener
import com.skydoves.balloon.ArrowOrientation as ArrowSide
import com.skydoves.balloon.BalloonAlign as TooltipAlign
import com.skydoves.balloon.BalloonAnimation as TooltipAnimation
import com.skydoves.balloon.Balloon.Builder as TooltipBuilder
import com.skydoves.balloon.BalloonPlacement as TooltipPlacement
import app.util.LiveDataUtils
import org.greenrobot.eventbus.EventBus

abstract class SessionAutoPlayBaseFragment : CommonSessionAutoPlayFragment(), SessionCellListener, SessionActionListener {

    /**
     * Null until observeData fills it from the sticky event. A value set earlier is kept, and the
     * sticky event is then left unconsumed.
     */
    @JvmField
    var session: Session? = null
    /**
     * Called by the index-3 observer with each non-null user from a successful user load, before
     * showCompletionState runs.
     */
    abstract fun onUserLoaded(user: User)

    /** A failed load of the screen, told to the user (the auto-play observer's ERROR branches). */
    fun showMessage(message: String?) = showError(null, message)

    override fun observeData() {
        super.observeData()
        // The session the player hands over (SessionBaseActivity.openSessionScreen posts it sticky), taken once.
        if (session == null) session = EventBus.getDefault().getStickyEvent(Session::class.java)
            ?.also { EventBus.getDefault().removeStickyEvent(it) }
        session?.let {
            (binding as SessionDetailBinding).setSession(it)
            (viewModel as SessionAutoPlayViewModel).handleSessionData(it)
        }

        (viewModel as SessionAutoPlayViewModel).userResult().observe(viewLifecycleOwner) { resource ->
            SessionAutoPlayObserver(this, 3).invoke(resource)
        }

        (viewModel as SessionAutoPlayViewModel).userSessionResult().observe(viewLifecycleOwner) { resource ->
            SessionAutoPlayObserver(this, 1).invoke(resource)
        }

        (viewModel as SessionAutoPlayViewModel).welteRioListResult().observe(viewLifecycleOwner) { resource ->
            SessionAutoPlayObserver(this, 0).invoke(resource)
        }

        (viewModel as SessionAutoPlayViewModel).sessionComparisonQuizAnswersResult().observe(
            viewLifecycleOwner
        ) { sharedQuizAnswers ->
            SessionAutoPlayObserver(this, 2).invoke(sharedQuizAnswers)
        }
    }


    /**
     * Non-null accessor for session. It throws UninitializedPropertyAccessException while session
     * is null, so callers either check session first, as showCompletionState does, or rely on
     * observeData having set it.
     */
    fun getSession(): Session =
        session ?: throw UninitializedPropertyAccessException("lateinit property session has not been initialized")

    fun setShared(shared: Boolean) {
        // The share change reaches the view model only while LiveDataUtils.isActive(this) holds;
        // otherwise the toggle change is dropped, not queued.
        if (LiveDataUtils.isActive(this)) {
            if (shared) {
                (viewModel as SessionAutoPlayViewModel).shareSession(getSession())
            } else {
                (viewModel as SessionAutoPlayViewModel).unShareSession(getSession())
            }
        }
    }

    @OptIn(com.skydoves.balloon.annotations.InternalBalloonApi::class)
    fun showTooltip(view: View) {
        if (ContextUtils.isContextValid(context)) {
            val context = requireContext()
            // Uses the sync tooltip layout with a BOTTOM arrow so the bubble points down at its
            // anchor, and ties the balloon to the view lifecycle owner.
            val builder = TooltipBuilder(context).apply {
                layoutRes = R.layout.layout_sync_tooltip
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this turns 7 dp into pixels with the
                // system display metrics; at density 2.0 that gives 14 px.
                arrowSize = TypedValue.applyDimension(1, 7.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
                arrowOrientation = ArrowSide.BOTTOM
                balloonAnimation = TooltipAnimation.OVERSHOOT
                if (balloonAnimation == TooltipAnimation.CIRCULAR) {
                    isFocusable = false
                }
                lifecycleOwner = viewLifecycleOwner
            }
            val tooltip = builder.build()
            val placement = TooltipPlacement(view, align = TooltipAlign.TOP)
            val anchor = placement.anchor
            if (!tooltip.isShowing) {
                // Showing is posted to the anchor's message queue, so it runs on a later pass of
                // the UI loop rather than during this call.
                anchor.post { tooltip.showAlign(placement.align, anchor) }
            }
        }
    }

    /**
     * Reads the latest values of the user, user-session and WelteRio results, so any of their
     * observers can call it and the last one to arrive sees all three. Nothing is bound until the
     * user has loaded and a matching WelteRio exists.
     */
    fun showCompletionState() {
        if (LiveDataUtils.isActive(this) && session != null) {
            val user = LiveDataUtils.resourceData((viewModel as SessionAutoPlayViewModel).userResult())
            val userSession = LiveDataUtils.resourceData((viewModel as SessionAutoPlayViewModel).userSessionResult())
            val welteRioList = LiveDataUtils.resourceData((viewModel as SessionAutoPlayViewModel).welteRioListResult())
            var welteRio: WelteRio? = null
            // Takes the first WelteRio whose seriesId equals the session's. A null or unmatched
            // list leaves welteRio null, and then nothing is bound.
            welteRioList?.let { self ->
                for (candidate in self) {
                    if (candidate.seriesId == getSession().seriesId) {
                        welteRio = candidate
                        break
                    }
                }
            }
            if (user != null) {
                welteRio?.let { nonNullWelteRio ->
                    val partnerCompleted = nonNullWelteRio.completedSessionByPartnerWithTimestamps[getSession().id] != null
                    val paired = user.isPaired
                    val shared = userSession != null && userSession.shared
                    val hasQuizQuestions = getSession().hasQuizQuestions()
                    // && binds tighter than ||. The share toggle shows when the user is paired and
                    // the partner has not finished, or whenever the session has no quiz questions.
                    // For example, paired=true with partnerCompleted=false gives the toggle, while
                    // paired=false with quiz questions gives the comparison cell.
                    if (paired && !partnerCompleted || !hasQuizQuestions) {
                        val shareCell = ShareSessionToggleCell(this, shared)
                        (binding as SessionDetailBinding).setShareCell(shareCell)
                    } else {
                        val userName = user.userDisplayName
                        val partnerName = user.partnerDisplayName
                        val hasnames = user.hasNames()
                        val quizData = QuizDataCache.getInstance().getQuizData(getSession().id)
                        // The sixth flag is true only when the cached quiz data has answers and
                        // the user session is shared both by this user and by both users.
                        val comparisonCell = ComparisonAutoPlayCell(
                            this,
                            userName,
                            partnerName,
                            hasnames,
                            paired,
                            quizData != null && quizData.hasAnswers() && userSession != null && userSession.shared && userSession.bothUsersShared,
                            shared,
                            userSession != null && userSession.bothUsersShared,
                            partnerCompleted
                        )
                        (binding as SessionDetailBinding).setComparisonCell(comparisonCell)
                    }
                }
            }
        }
    }
}
