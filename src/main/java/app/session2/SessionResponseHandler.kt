/*
 * Turns one finished webservice call into a screen reaction for a view model, with kind choosing
 * the reaction. handleResponse gets the parsed body as call and the error as response. Kinds 0 to
 * 3 cast vmField to SessionCompletedViewModel and its mReactionListener to ComparisonHost. They
 * then open a session, store quiz data or show comparison answers, or pass the error to
 * handleLegacyErrors. Any other kind works on a MessageViewModel and its MessageActivity.
 * sessionField is a Session for kinds 0 to 3 and a String for messages.
 */
package app.session2

import app.network.api2.UserSessionsApi
import com.bumptech.glide.ContextUtils
import app.usersession.request.UserSessionCachedData
import app.usersession.request.SeenUserSession as UserSessionDataHolder
import dto.responses.MessageResponse
import quizanswer.response.SessionComparisonQuizAnswersResponse
import usersession.dto.UserSessionResponse
import app.quiz.QuizDataCache
import message.mapper.MessageMapper
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.comparison.SessionCompletedFragment as ComparisonHost
import app.comparison.ComparisonFragment as OtherComparisonFragment
import app.comparison.SharedAnswersFragment
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import factories.ComparisonFragmentFactory
import app.quizanswer.QuizAnswerMapper as ComparisonAnswerMapper
import app.usersession.UserSessionMapper
import app.network.api.ApiCallback
import app.network.api.ApiClients
import api.enqueue
import app.di.ServiceLocator
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.message.CommonMessageViewModel
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.message.MessageViewModel
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.garvovel.core.domain.model.Message
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

/**
 * Handles legacy webservice responses; [kind] selects the request:
 * 0 quiz data, 1 shared comparison answers, 2 and 3 session start, any other a sent message.
 */
class SessionResponseHandler : WebserviceCoreResponseHandler {

    /**
     * Set once at construction; an unlisted value falls to the message branch, so vmField and
     * sessionField must then match the types cast there.
     */
    @JvmField
    val kind: Int
    @JvmField
    val vmField: BaseViewModel
    @JvmField
    val sessionField: Any

    constructor(vm: BaseViewModel, session: Any, kind: Int) {
        vmField = vm
        sessionField = session
        this.kind = kind
    }

    /**
     * Shortcut for the comparison-answers request (kind 1).
     */
    constructor(vm: SessionCompletedViewModel, session: Session) {
        kind = 1
        sessionField = session
        vmField = vm
    }

    /**
     * A non-null call means success; each branch casts it to its own response type, so a kind
     * paired with the wrong request fails with a ClassCastException.
     */
    override fun handleResponse(call: NetworkError?, response: ErrorResponse?) {
        when (kind) {
            3 -> {
                // Failure is not reported here: a null call also marks the session as started.
                if (call != null) {
                    // A null startAt marks the session as started instead of opening it; this path
                    // leaves the loading state as it is.
                    if (UserSessionMapper.toUserSession(call as UserSessionResponse).startAt == null) {
                        val viewModel = vmField as SessionCompletedViewModel
                        viewModel.markUserSessionAsStarted(sessionField as Session)
                    } else {
                        val viewModel = vmField as SessionCompletedViewModel
                        (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                        val session = sessionField as Session
                        (viewModel.mReactionListener as ComparisonHost).openSession(session)
                    }
                } else {
                    val viewModel = vmField as SessionCompletedViewModel
                    viewModel.markUserSessionAsStarted(sessionField as Session)
                }
            }
            // Loading is hidden before either outcome of the start request.
            2 -> {
                val viewModel = vmField as SessionCompletedViewModel
                (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                if (call != null) {
                    val session = sessionField as Session
                    (viewModel.mReactionListener as ComparisonHost).openSession(session)
                } else {
                    viewModel.handleLegacyErrors(response)
                }
            }
            1 -> {
                if (call != null) {
                    val session = sessionField as Session
                    // Tracking is skipped when the session has no series id or the data manager
                    // returns no series.
                    val series: Series? = session.seriesId?.let {
                        ServiceLocator.getDataManager().getSeries(it.toLong())
                    }
                    series?.let { (vmField as SessionCompletedViewModel).trackSessionComparison(it) }
                    val list = ComparisonAnswerMapper.toSharedAnswers(call as SessionComparisonQuizAnswersResponse)
                    // An empty mapped list is shown as a message instead of opening an empty
                    // comparison screen.
                    if (list.isEmpty()) {
                        val viewModel = vmField as SessionCompletedViewModel
                        (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                        val app = ServiceLocator.getContext()
                        val reason = app.getString(2132017445)
                        (viewModel.mReactionListener as ComparisonHost).showMessage(
                            "There seems to be no quiz answers available for the comparison! Reach out to us at $reason."
                        )
                    } else {
                        val answers = ArrayList<SharedComparisonQuizAnswer>()
                        val pages = session.pages
                        // Answers follow the order of session.pages. An answer whose pageId
                        // matches no page is dropped, a page without an answer adds nothing, and
                        // with duplicate pageIds the last answer wins. For pages [7, 3] and
                        // answers for pages 3, 9 and 7, answers becomes [7, 3].
                        val byPageId = list.associateBy { it.pageId }
                        pages.forEach { page ->
                            byPageId[page.id]?.let { answers.add(it) }
                        }
                        val manager = ServiceLocator.getDataManager()
                        val viewModel = vmField as SessionCompletedViewModel
                        // While the session awaits sync, an update call is queued with a kind-0
                        // SessionCompletedResponseHandler. The id leaves pendingSyncIds at once,
                        // without waiting for that call's result.
                        if (manager.isPendingSync(session.id)) {
                            val api = ApiClients.legacy
                            api.create(UserSessionsApi::class.java).updateUserSession(
                                session.id,
                                UserSessionCachedData(UserSessionDataHolder())
                            ).enqueue(
                                ApiCallback(SessionCompletedResponseHandler(viewModel, 0), api)
                            )
                            manager.pendingSyncIds.remove(session.id.toInt())
                        }
                        // Assessment sessions get the shared-answers fragment; all others get an
                        // EXERCISE comparison fragment built from the same ordered answers.
                        if (session.isAssessment1()) {
                            (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                            val listener = viewModel.mReactionListener as ComparisonHost
                            val fragment = ComparisonFragmentFactory.newSharedAnswersFragment(session.id, answers)
                            // The fragment is shown only when the listener's context is a
                            // CompatActivity that passes ContextUtils.isContextValid. Otherwise
                            // nothing is shown after loading is hidden. The context is then cast
                            // to SessionActivity, so the host must be one.
                            if (listener.requireContext() != null && listener.requireContext() is CompatActivity && ContextUtils.isContextValid(listener.requireContext())) {
                                val activity = listener.requireContext() as SessionActivity
                                activity.showFragment(fragment, true, SharedAnswersFragment::class.java.simpleName, true, true)
                                val activity2 = listener.requireContext() as SessionActivity
                                activity2.onFragmentShown()
                            }
                        } else {
                            (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                            val listener = viewModel.mReactionListener as ComparisonHost
                            val fragment = ComparisonFragmentFactory.newComparisonFragment(ComparisonType.EXERCISE, session.id, answers)
                            if (listener.requireContext() != null && listener.requireContext() is CompatActivity && ContextUtils.isContextValid(listener.requireContext())) {
                                val activity = listener.requireContext() as SessionActivity
                                activity.showFragment(fragment, true, OtherComparisonFragment::class.java.simpleName, true, true)
                                val activity2 = listener.requireContext() as SessionActivity
                                activity2.onFragmentShown()
                            }
                        }
                    }
                } else {
                    // On failure of the answers request, loading is hidden before the error is
                    // passed on.
                    val viewModel = vmField as SessionCompletedViewModel
                    (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                    viewModel.handleLegacyErrors(response)
                }
            }
            0 -> {
                val viewModel = vmField as SessionCompletedViewModel
                (viewModel.mReactionListener as ComparisonHost).showLoading(false)
                if (call != null) {
                    val session = sessionField as Session
                    // The body of call is not read; the data comes from QuizDataCache by session
                    // id, so the result depends on what the cache holds for that id.
                    viewModel.data = QuizDataCache.getInstance().find(session.id)
                } else {
                    viewModel.handleLegacyErrors(response)
                }
            }
            else -> {
                // On success, the returned message is added to the activity. The view model is
                // then given a new mutable list of every message the data manager holds.
                if (call != null) {
                    val resp = call as MessageResponse
                    // The stored message as the server returned it (its messages resource).
                    val message = MessageMapper.toMessage(resp.data)
                    val viewModel = vmField as MessageViewModel
                    val activity = viewModel.mReactionListener as MessageActivity
                    activity.addMessage(message)
                    viewModel.handleMessageChanges(ServiceLocator.getDataManager().getMessages().toMutableList())
                } else if (response != null) {
                    // Failure is handled only when response is non-null; with both call and
                    // response null, nothing happens.
                    val viewModel: CommonMessageViewModel = vmField as MessageViewModel
                    viewModel.handleSendMessageError(sessionField as String)
                    viewModel.handleLegacyErrors(response)
                }
            }
        }
    }
}
