/*
 * Drives the screen shown after a session is completed, using the session given at construction.
 * onStart binds that session and starts network loads, each through a handler built with this view
 * model and an integer selector; loadData skips the user session, WelteRio and quiz-answer
 * requests when their data is already present. populateView runs on every resume and on
 * refreshUserViews, and binds whatever has arrived so far: session, userSession, welteRio, the
 * repository's user and notes, and the cached quiz data. Most methods reach the UI by casting
 * mReactionListener to SessionCompletedFragment, and most requests call adjustCounter(true) on it
 * before they are sent.
 */
package com.cyletix.lasting.session.vm

import view.utils.BindingAdapters
import com.bumptech.glide.ContextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.notes.QuizAnswerCache.request as fetchSessionAnswers
import app.network.api2.QuizAnswersApi
import app.network.api2.SessionsApi
import app.network.api2.UserSessionsApi
import app.network.api2.UsersApi
import app.ui.binding.SessionBinding
import app.quiz.QuizDataCache
import app.session2.CompletedSessionHandler
import app.dialogs.ScreenViewModel as ListClickAction
import app.session2.SessionCompletedResponseHandler
import app.session2.SessionResponseHandler
import app.cells2.ComparisonGuideCell
import app.cells2.GrowthReportCell
import app.cells2.NotifyPartnerCell
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.UserSession
import com.garvovel.core.utils.analytics.Analytics
import app.comparison.ResearchClickListener
import app.comparison.SessionCompletedFragment
import app.comparison.ViewRefreshTask
import dates.TimeAgoFormatter.format as getRelativeTime
import app.error.dto.ErrorResponse
import app.time.formatDate
import app.di.ServiceLocator
import app.network.api.AccountService
import app.network.api.ApiCallback
import api.enqueue
import app.network.api.ListService
import app.network.api.QuizAnswerService
import app.network.api.RecordService
import app.network.api.RecordUpdateService
import app.network.api.SessionService
import notefilter.NoteFilter as NoteUtils
import app.usersession.request.ToggleUserSession as UserSessionPatch
import app.usersession.request.UserSessionPatchRequest
import requests.DailyNotificationsRequest
import requests.NotificationSettings

/**
 * Every UI call casts the constructor's ListClickAction to SessionCompletedFragment, so passing
 * any other implementation makes those calls throw ClassCastException.
 */
class SessionCompletedViewModel(
    session: Session? = null,
    mReactionListener: ListClickAction
) : BaseViewModel() {
    @JvmField
    val mReactionListener: ListClickAction
    /**
     * Set by loadQuizAnswers from QuizDataCache. It stays null until that runs, or when the cache
     * holds nothing for the session.
     */
    var data: QuizData? = null
    @JvmField
    var nextSession: Session? = null

    /** The next session, for the Java readers that take it through a getter (PartnerNoteBinding). */
    fun getNextSession(): Session? = nextSession
    /**
     * Declared without an initializer and assigned in init. While it is null, populateView,
     * trackSessionComparison and the session-keyed loaders do nothing.
     */
    var session: Session?
    @JvmField
    var welteRio: WelteRio? = null
    @JvmField
    var userSession: UserSession? = null
    init {
        this.mReactionListener = mReactionListener
        this.session = session
    }

    /**
     * Chooses a message from the status. 404 shows nothing. 500 shows one fixed string resource.
     * Any other status, including null, shows the server's error text, or a second string resource
     * when that text is null. For example, status 403 with error "Forbidden" shows "Forbidden". A
     * null response shows nothing.
     */
    fun handleLegacyErrors(errorResponse: ErrorResponse?) {
        if (errorResponse == null) return
        val status = errorResponse.status
        if (status == null || status != 404) {
            if (status == null || status != 500) {
                val message = errorResponse.error
                if (message != null) {
                    (mReactionListener as SessionCompletedFragment).showMessage(message)
                } else {
                    (mReactionListener as SessionCompletedFragment).showMessage(
                        ServiceLocator.getContext().getString(2132017377)
                    )
                }
            } else {
                (mReactionListener as SessionCompletedFragment).showMessage(
                    ServiceLocator.getContext().getString(2132017637)
                )
            }
        }
    }

    /**
     * Each request is sent only while its data is still missing, so a restart after a successful
     * load does not fetch it again. If welteRio is set but userSession is null, only
     * loadUserSession runs, plus loadQuizAnswers when the cache has no quiz data.
     */
    private fun loadData() {
        var userSession: UserSession? = this.userSession
        var welteRio: WelteRio? = this.welteRio
        var sessionData: QuizData? = null
        if (this.session != null) {
            sessionData = QuizDataCache.getInstance().getQuizData(session!!.id)
        }
        if (userSession == null) {
            loadUserSession()
        }
        if (welteRio == null) {
            loadWelteRio()
        }
        if (sessionData == null) {
            loadQuizAnswers()
        }
    }

    /**
     * The note count is read from the repository before the account fetch. CompletedSessionHandler
     * therefore receives the count as it was when the request was sent.
     */
    private fun loadNotes() {
        if (this.session != null) {
            var list = ServiceLocator.getRepository().getNotes(this.session!!.id)
            var i = list.size
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            AccountService.INSTANCE.fetchAccount(CompletedSessionHandler(this, this.session!!, i))
        }
    }

    /**
     * The early returns also fire when either per-page map is null. A fetch happens only when
     * there is no cached data, or when both maps exist and are empty. Example: selections present
     * but empty and text responses null gives a return with no request.
     */
    private fun loadQuizAnswers() {
        if (this.session != null) {
            this.data = QuizDataCache.getInstance().getQuizData(this.session!!.id)
            // Answers are only fetched when the cached quiz data has no selections and no text responses
            if (this.data != null) {
                var selectionsPerPage = this.data!!.selectionsPerPage
                if (selectionsPerPage == null || !BindingAdapters.valuesOf(selectionsPerPage).isEmpty()) {
                    return
                }
                if (this.data == null) return
                var textResponsesPerPage = this.data!!.textResponsesPerPage
                if (textResponsesPerPage == null || !BindingAdapters.valuesOf(textResponsesPerPage).isEmpty()) {
                    return
                }
            }
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            QuizDataCache.getInstance()
            // The answers are requested by session id, and the handler is given selector 0 along
            // with the session.
            fetchSessionAnswers(this.session!!.id, SessionResponseHandler(this, this.session!!, 0))
        }
    }

    /**
     * This is the only loader that sends no adjustCounter call and passes no response handler to
     * ApiCallback.
     */
    fun loadEvvoTo() {
        var userSessionsApi = RecordUpdateService.INSTANCE.create(UserSessionsApi::class.java)
        userSessionsApi.getUserSessionsForCompare().enqueue(ApiCallback(null, RecordUpdateService.INSTANCE))
    }

    /**
     * The request does not use this.session, so it is sent even when the session is null. Selector
     * 1 tells the shared handler which response this is.
     */
    private fun loadUserNextSession() {
        (mReactionListener as SessionCompletedFragment).adjustCounter(true)
        var responseHandler = SessionCompletedResponseHandler(this, 1)
        var sessionsApi = RecordService.INSTANCE.create(SessionsApi::class.java)
        sessionsApi.getNextSession().enqueue(ApiCallback(responseHandler, RecordService.INSTANCE))
    }

    /**
     * This request also ignores the session; its handler is given selector 2.
     */
    private fun loadWelteRio() {
        (mReactionListener as SessionCompletedFragment).adjustCounter(true)
        SessionService.fetchSession(SessionCompletedResponseHandler(this, 2))
    }

    /**
     * The user session is fetched by this session's id, with selector 3. The call goes through
     * RecordUpdateService, the same service used for the share patches.
     */
    private fun loadUserSession() {
        if (this.session != null) {
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            var sessionId = this.session!!.id
            var responseHandler = SessionCompletedResponseHandler(this, 3)
            var userSessionsApi = RecordUpdateService.INSTANCE.create(UserSessionsApi::class.java)
            userSessionsApi.getUserSession(sessionId).enqueue(ApiCallback(responseHandler, RecordUpdateService.INSTANCE))
        }
    }

    /**
     * This works on the session passed in, not this.session, and sends no adjustCounter call
     * before the request.
     */
    fun markUserSessionAsStarted(session: Session) {
        var sessionId = session.id
        var responseHandler = SessionResponseHandler(this, session, 2)
        var userSessionsApi = RecordUpdateService.INSTANCE.create(UserSessionsApi::class.java)
        userSessionsApi.startUserSession(sessionId).enqueue(ApiCallback(responseHandler, RecordUpdateService.INSTANCE))
    }

    /**
     * Each section is bound separately. The growth report, comparison guide and notify-partner
     * sections are skipped while the fragment's host context is invalid. The research button is
     * always updated. The comparison guide needs both a user and welteRio. The notify section
     * needs a paired user.
     */
    fun populateView() {
        var session = this.session
        if (session != null) {
            var user = ServiceLocator.getRepository().getUser()
            var userSession = this.userSession
            var welteRio = this.welteRio
            var sessionCompleted = ServiceLocator.getRepository().isSessionCompleted(session.id)
            (mReactionListener as SessionCompletedFragment).bindSession(session)
            var assessment2 = session.isAssessment2()
            var fragment = mReactionListener as SessionCompletedFragment
            if (ContextUtils.isContextValid(fragment.getHostContext())) {
                var growthReportCell = GrowthReportCell(fragment, assessment2)
                (fragment.requireBinding() as SessionBinding).setGrowthReportCell(growthReportCell)
                (fragment.requireBinding() as SessionBinding).growthReportLayout.bind(growthReportCell)
            }
            var researchCitations = session.researchCitations
            var researchFragment = mReactionListener as SessionCompletedFragment
            if (researchCitations.isNotEmpty()) {
                (researchFragment.requireBinding() as SessionBinding).researchButton.visibility = View.VISIBLE
                var sessionBinding = researchFragment.requireBinding() as SessionBinding
                var researchClickListener = ResearchClickListener(researchFragment, 0)
                sessionBinding.researchButton.setOnClickListener(researchClickListener)
            } else {
                (researchFragment.requireBinding() as SessionBinding).researchButton.visibility = View.GONE
            }
            if (user != null && welteRio != null) {
                var comparisonFragment = mReactionListener as SessionCompletedFragment
                if (ContextUtils.isContextValid(comparisonFragment.getHostContext())) {
                    var userDisplayName = user.userDisplayName
                    var partnerDisplayName = user.partnerDisplayName
                    var primaryUser = user.isPrimaryUser
                    // When the session has no completion timestamp, completedDate stays null and
                    // the cell shows "n/a".
                    var completedAt = welteRio.completedSessionWithTimestamps[session.id]
                    var completedDate: String?
                    if (completedAt != null) {
                        completedDate = formatDate("dd MMM, yyyy", completedAt)
                    } else {
                        completedDate = null
                    }
                    var hasNames = user.hasNames()
                    var paired = user.isPaired
                    var quizData = QuizDataCache.getInstance().getQuizData(session.id)
                    // All four conditions must hold: cached quiz data with answers, a user
                    // session, the user's share and both users' share. If the user has shared but
                    // the partner has not, this is false while shared is true.
                    var answersShared = quizData != null && quizData.hasAnswers() && userSession != null &&
                        userSession.shared && userSession.bothUsersShared
                    var shared = userSession != null && userSession.shared
                    var bothUsersShared = userSession != null && userSession.bothUsersShared
                    var completedByPartner = welteRio.completedSessionByPartnerWithTimestamps[session.id] != null
                    var notes = ServiceLocator.getRepository().getNotes(session.id)
                    var userId = user.id
                    // Notes written by the partner that have not been read yet
                    var newNotes = ArrayList<Note>()
                    for (note in notes) {
                        var noteUserId = note.userId
                        // A note with a null userId is counted as the partner's note.
                        if ((noteUserId == null || noteUserId != userId) && note.partnerReadAt == null) {
                            newNotes.add(note)
                        }
                    }
                    var newNotesCount = newNotes.size
                    // The relative time comes from the last note in the repository's list order,
                    // not from the newest createdAt.
                    var lastNoteCreatedAt = if (notes.isNotEmpty()) notes.last().createdAt else null
                    var lastNoteRelative: String?
                    if (lastNoteCreatedAt != null) {
                        lastNoteRelative = getRelativeTime("ago", lastNoteCreatedAt)
                    } else {
                        lastNoteRelative = null
                    }
                    // The final count is the number of unread partner notes when there are any,
                    // otherwise all notes. For example, 5 notes with 2 unread gives 2, and 5 notes
                    // with 0 unread gives 5.
                    var comparisonGuideCell = ComparisonGuideCell(
                        comparisonFragment, userDisplayName, partnerDisplayName, primaryUser,
                        completedDate ?: "n/a", hasNames, paired,
                        sessionCompleted, answersShared, shared, bothUsersShared,
                        completedByPartner, newNotesCount > 0,
                        lastNoteRelative, if (newNotesCount > 0) newNotesCount else notes.size
                    )
                    (comparisonFragment.requireBinding() as SessionBinding).setComparisonGuideCell(comparisonGuideCell)
                    (comparisonFragment.requireBinding() as SessionBinding).comparisonGuideLayout.bind(comparisonGuideCell)
                }
            }
            if (user != null) {
                var notifyFragment = mReactionListener as SessionCompletedFragment
                if (ContextUtils.isContextValid(notifyFragment.getHostContext()) && user.isPaired) {
                    var allowSessionComparisonNotifications = user.allowSessionComparisonNotifications
                    var allowPartnerNotifications = user.allowPartnerNotifications
                    // This is true when either user flag is off, and notificationsAllowed is its
                    // exact negation. Both flags on gives switch false and allowed true; one flag
                    // off gives switch true and allowed false.
                    var switchPartnerNotification =
                        !(allowSessionComparisonNotifications && allowPartnerNotifications)
                    var notificationsAllowed =
                        allowSessionComparisonNotifications && allowPartnerNotifications
                    // The stored value is set only on the first populate, so a toggle the user
                    // makes is kept across later resumes.
                    if (notifyFragment.isNotifyActivated == null) {
                        notifyFragment.isNotifyActivated = switchPartnerNotification
                    }
                    // The switch stays on while notifications are off; otherwise it follows the stored choice
                    var notifyChecked =
                        if (switchPartnerNotification) true else notifyFragment.isNotifyActivated ?: switchPartnerNotification
                    var notifyPartnerCell = NotifyPartnerCell(notifyFragment, notifyChecked, notificationsAllowed)
                    (notifyFragment.requireBinding() as SessionBinding).setNotifyPartnerCell(notifyPartnerCell)
                    var layout: NotifyPartnerSectionLayout =
                        (notifyFragment.requireBinding() as SessionBinding).notifyPartnerSection
                    layout.bind(notifyPartnerCell)
                    // The listener is attached after bind.
                    layout.listener = notifyFragment
                }
            }
            var refreshFragment = mReactionListener as SessionCompletedFragment
            var sessionBinding = refreshFragment.requireBinding() as SessionBinding
            var refreshTask = ViewRefreshTask(refreshFragment, 1)
            // ViewRefreshTask is posted to the container's message queue, so it runs after this
            // method returns and the bindings above are in place.
            sessionBinding.contentContainer.post(refreshTask)
        }
    }

    /**
     * Only notes that NoteUtils.isNoteFrom accepts for the current user are counted. The user id
     * is read only when the session has notes, and a null series title is sent as an empty string.
     */
    fun trackSessionComparison(parentSeries: Series) {
        var session = this.session
        if (session != null) {
            var user = ServiceLocator.getRepository().getUser()
            var notes = ServiceLocator.getRepository().getNotes(session.id)
            var notesCount = 0
            if (notes.isNotEmpty()) {
                var userId = user?.id!!
                var filteredNotes = ArrayList<Note>()
                for (note in notes) {
                    if (NoteUtils.isNoteFrom(userId, note)) {
                        filteredNotes.add(note)
                    }
                }
                notesCount = filteredNotes.size
            }
            var sessionCompleted = ServiceLocator.getRepository().isSessionCompleted(session.id)
            var seriesId = parentSeries.id
            var title = parentSeries.title
            if (title == null) {
                title = ""
            }
            Analytics.trackCompareSessionEvent(
                sessionCompleted,
                notesCount,
                seriesId,
                title,
                session.id,
                session.position
            )
        }
    }

    fun fetchUserProfile() {
        ListService.fetchList(null)
    }

    /**
     * This handler uses the two-argument SessionResponseHandler constructor with no selector.
     * Answers come from the quiz answers API's getEvvoTo by session id.
     */
    fun loadSharedQuizAnswers() {
        var session = this.session
        if (session != null) {
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            var sessionId = session.id
            var responseHandler = SessionResponseHandler(this, session)
            var quizAnswersApi = QuizAnswerService.INSTANCE.create(QuizAnswersApi::class.java)
            quizAnswersApi.getEvvoTo(sessionId).enqueue(ApiCallback(responseHandler, QuizAnswerService.INSTANCE))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Calling populateView on every resume redraws the sections with whatever data has arrived
     * since the last pass.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        populateView()
    }

    /**
     * The session is bound before any request, so its header shows at once. loadData sends only
     * missing requests, while the other three loaders always run.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val session = this.session
        if (session != null) {
            (mReactionListener as SessionCompletedFragment).bindSession(session)
        }
        loadData()
        loadEvvoTo()
        loadUserNextSession()
        loadNotes()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Unlike loadData, this always refetches the user session and WelteRio, and it never loads
     * quiz answers.
     */
    fun refresh() {
        loadUserSession()
        loadEvvoTo()
        loadWelteRio()
        loadUserNextSession()
        loadNotes()
    }

    fun refreshUserViews() {
        populateView()
    }

    /**
     * This patches the user session with true and selector 4; unShareSession sends false with
     * selector 5 through the same call.
     */
    fun shareSession() {
        if (this.session != null) {
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            var sessionId = this.session!!.id
            RecordUpdateService.updateRecord(
                sessionId,
                UserSessionPatchRequest(
                    UserSessionPatch(
                        true
                    )
                ), SessionCompletedResponseHandler(this, 4)
            )
        }
    }

    /**
     * This fetches the user session of the given session, not this.session. It uses
     * SessionResponseHandler with selector 3 and, unlike markUserSessionAsStarted, calls
     * adjustCounter first.
     */
    fun startNextSession(session: Session) {
        (mReactionListener as SessionCompletedFragment).adjustCounter(true)
        var sessionId = session.id
        var responseHandler = SessionResponseHandler(this, session, 3)
        var userSessionsApi = RecordUpdateService.INSTANCE.create(UserSessionsApi::class.java)
        userSessionsApi.getUserSession(sessionId).enqueue(ApiCallback(responseHandler, RecordUpdateService.INSTANCE))
    }

    fun unShareSession() {
        if (this.session != null) {
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            var sessionId = this.session!!.id
            RecordUpdateService.updateRecord(
                sessionId,
                UserSessionPatchRequest(
                    UserSessionPatch(
                        false
                    )
                ), SessionCompletedResponseHandler(this, 5)
            )
        }
    }

    /**
     * The notify value fills the first two settings, and the stored
     * allowPartnerMessageNotifications is copied into the third, so that flag is sent unchanged.
     * Nothing is sent when the repository has no user. The handler gets selector 6.
     */
    fun updatePartnerNotifications(notify: Boolean) {
        var user = ServiceLocator.getRepository().getUser()
        if (user != null) {
            var allowPartnerMessageNotifications = user.allowPartnerMessageNotifications
            (mReactionListener as SessionCompletedFragment).adjustCounter(true)
            var userId = user.id
            val notificationSettings = NotificationSettings(
                notify, notify,
                allowPartnerMessageNotifications
            )
            var request = DailyNotificationsRequest(notificationSettings)
            var responseHandler = SessionCompletedResponseHandler(this, 6)
            var usersApi = ListService.INSTANCE.create(UsersApi::class.java)
            usersApi.updateUser(userId, request)
                .enqueue(ApiCallback(responseHandler, ListService.INSTANCE))
        }
    }
}
