/*
 * Drives a session screen made of pages: it works out which session to show, steps through the
 * session's pages by index, and after the results page runs a queue of prioritized follow-up
 * actions. The session comes from saved state, a sticky EventBus event, a plain deep link or a
 * dynamic link, in that order of preference. handleIntent is the hub: it reads the intent flags,
 * may log a play event and start a user session on the server, then jumps to results, sets a
 * starting page, fetches full details or shows the session page. advancePage moves
 * currentPageIndex forward, submitting answers as it goes, and hands off to the subclass hooks.
 * The header setup methods and bindPage style the shared header by page type and the editing and
 * viewSingleResult flags, and the position fields survive recreation through onSaveInstanceState
 * and onCreate.
 */
package app.session

import adapter.SessionAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import app.network.api.ApiCallback
import app.network.api.QuizAnswerService
import app.network.api.RecordService
import api.SeriesService
import app.network.api.SessionService
import api.UserSessionService
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import comparators.ActionComparator
import app.ui.binding.HeaderFrameBinding as ActivityBaseBinding
import app.network.api2.SeriesApi
import app.network.api2.UserSessionsApi
import org.greenrobot.eventbus.EventBus
import app.ui.host.FragmentHostActivity
import androidx.lifecycle.ViewModelProvider
import app.config.SceneConfigurator as PlainActivityIntentBlock
import app.data.LayoutChangeListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks as DynamicLinks
import app.di.ServiceLocator
import app.logging.Logger
import app.enums.PageType as QuizPageType
import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import app.quiz.QuizDataCache
import session.ui.SessionResultsFragment
import app.notes.QuizAnswerCache
import java.io.Serializable
import app.session.SessionDelayedTask as CompletionStep
import app.session.ReferralCardClickListener as CloseClickListener
import api.enqueue
import com.cyletix.lasting.R

/**
 * Subclasses supply the page fragments and the end-of-session, results, session-page and
 * unknown-link behaviour. Every other method here shares state through the mutable fields below,
 * so the order of calls matters more than their arguments.
 */
abstract class BaseSessionActivity : FragmentHostActivity(), SessionAdapter {
    /**
     * Position in pendingActions of the next action runNextAction will run. It is saved and
     * restored with the instance state, so a recreated activity resumes the queue where it
     * stopped.
     */
    @JvmField var resultsPageIndex = 0
    @JvmField var location: String? = null
    /**
     * Set on an older instance just before runNextAction finishes it, so that instance can tell
     * the finish was requested from outside.
     */
    @JvmField var finishRequested = false
    @JvmField var pendingLoad = false
    @JvmField var pendingRedirect = false
    @JvmField var fromJourneyScreen = false
    @JvmField var fromSeries = false
    @JvmField var onboarding = false
    /**
     * Set before a deep link starts SeriesActivity or PlainActivity and this activity finishes.
     */
    @JvmField var launchingOtherActivity = false
    @JvmField var session: Session? = null
    @JvmField var currentPage: Page? = null
    @JvmField var currentPageIndex = 0
    @JvmField var viewSingleResult = false
    /**
     * Read from the "editing" intent extra. In advancePage it makes the results page finish the
     * activity instead of calling onSessionEnded, and in bindPage it hides the close button.
     */
    @JvmField var editing = false
    @JvmField var firstTimeCompleted = false
    /**
     * Only incremented and persisted in this class; it is restored in onCreate alongside the page
     * indexes.
     */
    @JvmField var numPagesOutOfOrderShowing = 0
    /**
     * Registered on the content container's view tree at the end of onCreate.
     */
    @JvmField val layoutListener = LayoutChangeListener(4, this)
    /**
     * Kept sorted by ActionComparator after every enqueue; runNextAction reads it by position
     * through resultsPageIndex.
     */
    @JvmField var pendingActions = ArrayList<PrioritizedRunnable>()
    @JvmField var pendingResults: ArrayList<Any> = ArrayList()

    /**
     * Created on first access under a lock, so the view model is resolved only once the activity
     * can act as its owner.
     */
    @JvmField
    val viewModel: Lazy<*> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { ViewModelProvider(this)[UserSessionViewModel::class.java] }

    /**
     * Starts with only the session location. onCreate replaces it with the map from saved state or
     * the intent, or with an empty map, and handleIntent reads its entries with casts.
     */
    @JvmField
    var analyticsProperties: Map<EventProperty, Any?> = mapOf(
        Pair(EventProperty.LOCATION, Values.LOCATION_SESSION)
    )

    /**
     * The whole list is re-sorted on each add, and resultsPageIndex points into it by position.
     * Queue every action before the first runNextAction call; otherwise entries can move under the
     * index.
     */
    fun enqueueAction(runnable: PrioritizedRunnable) {
        pendingActions.add(runnable)

        if (pendingActions.size > 1) {
            pendingActions.sortWith(ActionComparator(19))
        }
    }

    /**
     * Elevation grows linearly with opacity: 0.1 gives 2, 0.2 gives 4 and 1.0 gives 20. Nothing
     * happens when getHeader returns null.
     */
    fun setHeaderTitleWithOpacity(title: String?, opacity: Float) {
        this.getHeader()?.apply {
            setTitle(title)
            setTitleOpacity(opacity)
            setHeaderElevation(opacity / 0.2f * 4)
        }
    }

    /**
     * True only when the session's series has a welteRio record, that record counts as a
     * foundation series for the current user, and the session's position equals pageIndex. Callers
     * here pass 1, so they are asking whether this is the series' first session.
     */
    fun isFoundationPage(pageIndex: Int): Boolean {
        val user = ServiceLocator.dataStore().currentUser()
        val series = this.session?.let { session ->
            session.seriesId?.let { id ->
                ServiceLocator.dataStore().getSeries(id.toLong())
            }
        }
        val welteRio = series?.let {
            ServiceLocator.dataStore().getWelteRio(it.id)
        }
        return welteRio != null && welteRio.isFoundationSeries(user) && this.session?.position == pageIndex
    }

    /**
     * Runs the queued action at resultsPageIndex and advances the index; it finishes the activity
     * once the queue is empty or exhausted. With three actions, calls one to three run indexes 0,
     * 1 and 2, and the fourth call finishes. currentPageIndex grows on every run after the first.
     */
    fun runNextAction() {
        val currentActivity = getMainApplication().currentSessionActivity as BaseSessionActivity?
        if (currentActivity != null && currentActivity !== this) {
            getMainApplication().currentSessionActivity = null
            currentActivity.finishRequested = true
            currentActivity.finish()
        }

        // Covers an empty queue as well as an index already past the end or negative.
        if (this.pendingActions.size <= 0 || this.resultsPageIndex >= this.pendingActions.size || this.resultsPageIndex < 0) {
            finish()
            return
        }

        val runnable = this.pendingActions[this.resultsPageIndex]
        // When called on the UI thread the task runs before the counters below change, so it still
        // sees resultsPageIndex pointing at itself.
        runOnUiThread(runnable.task)
        if (this.resultsPageIndex > 0) {
            this.currentPageIndex++
        }
        this.resultsPageIndex++
    }

    /**
     * Returns null when the context check fails or the progress host binding is missing. Callers
     * must treat the header as optional; the cast assumes the binding is a HeaderFrameBinding.
     */
    fun getHeader(): Header? {
        if (!com.bumptech.glide.ContextUtils.isContextValid(this)) return null

        val binding = this.progressHost ?: return null
        return (binding as ActivityBaseBinding).headerLayout.root as Header
    }

    /**
     * Leaves the current page, saving its answer when needed, then shows pages[currentPageIndex]
     * or ends the session. The index grows only when a current page exists. So with currentPage
     * null the page at the stored index is shown as is, which is why set_page stores its value
     * minus one.
     */
    fun advancePage() {
        val page = currentPage
        if (page != null) {
            if (page.shouldSaveAnswer()) {
                val answeredPage = currentPage
                // An answer is sent only if the page asks for saving, the quiz cache holds an
                // answer for it, and its type is one of the three answer page types checked below.
                if (answeredPage != null && QuizDataCache.getInstance().hasAnswer(answeredPage)) {
                    Logger.instance.log(
                        "Saving quiz answer for page: " + answeredPage.id + " -> "
                                + answeredPage.type
                    )
                    if (QuizPageType.QUIZ_TYPING_PAGE == answeredPage.type
                        || QuizPageType.SELECTION_PAGE == answeredPage.type
                        || QuizPageType.SELECTED_PAGE == answeredPage.type
                    ) {
                        // Requires a session; the !! throws if none is set.
                        QuizAnswerService.submitAnswers(
                            session?.id!!,
                            answeredPage.id,
                            SessionResponseHandler2(this, 3)
                        )
                    }
                }
            }
            currentPageIndex++
        }
        // An index at or past the page count, including a session with no pages, ends the session
        // through the subclass hook.
        if (currentPageIndex < (session?.pages?.size ?: 0)) {
            val nextPage = session?.pages?.get(currentPageIndex)
            if (nextPage != null && nextPage.type === QuizPageType.QUIZ_RESULTS) {
                // On the results page, normal play hands over to onSessionEnded, while editing
                // just closes the activity.
                if (!editing) {
                    currentPage = nextPage
                    onSessionEnded()
                } else {
                    currentPage = nextPage
                    finish()
                }
            } else if (nextPage != null) {
                val fragment = createPageFragment(nextPage)
                // When the subclass returns no fragment, currentPage and the shown fragment stay
                // as they were, but the index has already moved on.
                if (fragment != null) {
                    currentPage = nextPage
                    fragment.page = nextPage
                    FragmentHostActivity.showFragment(this, fragment, false, 30)
                }
            }
        } else {
            onSessionEnded()
        }
    }

    /**
     * Opens the screen that matches the deep link, or hands unknown links to [handleUnknownLink].
     * Finishes this activity when the link cannot be parsed.
     */
    fun handleDeepLink(uri: Uri) {
        // Any exception while parsing, such as toLong on a non-numeric segment, finishes the
        // activity.
        try {
            val path = uri.path
            val segments = uri.pathSegments
            val host = uri.host
            // If any of host, path or segments is null, nothing is opened and the activity stays
            // up.
            if (host != null && path != null && segments != null) {
                // Parsed by operator precedence as (starts with "series/" and two segments) or
                // (exactly one numeric segment), so a single numeric segment reaches this branch
                // and its last segment is read as a series id.
                if (path.startsWith("series/") && segments.size == 2 || segments.size == 1 && segments.last().toLongOrNull() != null) {
                    // Open the series screen
                    val seriesId = segments.last().toLong()
                    // Flagged before finishing, so the finish is known to be a hand-off to another
                    // screen.
                    launchingOtherActivity = true
                    val intentBlock = SeriesIntentBlock(0, seriesId)
                    val seriesIntent = Intent(this, SeriesActivity::class.java)
                    intentBlock.invoke(seriesIntent)
                    seriesIntent.data = uri
                    // A negative request code means no result comes back, so this behaves like a
                    // plain start even though the activity finishes right after.
                    startActivityForResult(seriesIntent, -1, null)
                    finish()
                    overridePendingTransition(com.cyletix.lasting.R.anim.slide_in_left, com.cyletix.lasting.R.anim.slide_out_right)
                } else if (path.startsWith("series/") && path.startsWith("session/") && segments.size == 4) {
                    val seriesId = segments[1].toLong()
                    val sessionId = segments.last().toLong()
                    // A "session_completed" segment anywhere in the path opens PlainActivity with
                    // the link attached instead of playing the session.
                    if (segments.contains("session_completed")) {
                        launchingOtherActivity = true
                        val intentBlock = PlainActivityIntentBlock(7)
                        val plainIntent = Intent(this, PlainActivity::class.java)
                        intentBlock.invoke(plainIntent)
                        plainIntent.data = uri
                        startActivityForResult(plainIntent, -1, null)
                        finish()
                    } else {
                        openSession(seriesId, sessionId)
                    }
                } else if (host == "series" && path.startsWith("session/") && segments.size == 3) {
                    // The second segment is read as the series id and the last segment as the
                    // session id.
                    val seriesId = segments[1].toLong()
                    val sessionId = segments.last().toLong()
                    if (segments.contains("session_completed")) {
                        launchingOtherActivity = true
                        val intentBlock = PlainActivityIntentBlock(8)
                        val plainIntent = Intent(this, PlainActivity::class.java)
                        intentBlock.invoke(plainIntent)
                        plainIntent.data = uri
                        startActivityForResult(plainIntent, -1, null)
                        finish()
                    } else {
                        openSession(seriesId, sessionId)
                    }
                } else this.handleUnknownLink(host, path, segments)
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Uses the locally stored session when there is one and goes straight to handleIntent.
     * Otherwise it shows the overlay and starts the series, session and record requests, and
     * SessionResponseHandler2 receives the record reply.
     */
    fun openSession(seriesId: Long, sessionId: Long) {
        this.session = ServiceLocator.dataStore().getSession(sessionId)
        if (this.session == null) {
            setOverlayVisible(true)
            val seriesClient = SeriesService.client
            seriesClient.create(SeriesApi::class.java).getSeries(seriesId).enqueue(ApiCallback(null, seriesClient))
            SessionService.fetchSession(null)
            val handler = SessionResponseHandler2(this, 0)
            RecordService.fetchRecord(sessionId, handler)
        } else {
            this.handleIntent()
        }
    }

    /**
     * Drives the "next" label in the header setup methods: true while runNextAction still has an
     * action left to run.
     */
    fun hasMoreActions(): Boolean {
        return this.resultsPageIndex < this.pendingActions.size
    }

    fun incrementPagesOutOfOrderShowing() {
        numPagesOutOfOrderShowing++
    }

    /**
     * Requires a session, because the !! throws otherwise. It shows the overlay while
     * QuizAnswerCache fetches the session's stored answers for the handler.
     */
    fun startSession() {
        setOverlayVisible(true)
        QuizDataCache.getInstance()
        val sessionId = session?.id!!
        val handler = SessionResponseHandler2(this, 2)
        QuizAnswerCache.request(sessionId, handler)
    }

    /**
     * Finishes when no session is set. Otherwise it may report the play, then acts on the intent's
     * action: show_results, set_page and edit_results each have their own path, and an
     * unrecognised action does nothing further.
     */
    fun handleIntent() {
        if (this.session != null) {
            val series = this.session!!.seriesId?.let { id ->
                ServiceLocator.dataStore().getSeries(id.toLong())
            }
            val welteRio = series?.let { ServiceLocator.dataStore().getWelteRio(it.id) }
            val completedSessionTimestamp = welteRio?.completedSessionWithTimestamps?.get(session?.id)
            val completedSession = completedSessionTimestamp != null

            // The play event and server-side session start happen only for a session not yet
            // completed, a known location, and a series with more than one session.
            if (!completedSession && this.location != null && series != null && series.sessionCount > 1) {
                val user = ServiceLocator.dataStore().currentUser()
                // Location falls back to the session location when the entry is missing; the other
                // path entries may be null.
                val location = this.analyticsProperties[EventProperty.LOCATION] as Values? ?: Values.LOCATION_SESSION
                val pathTab = this.analyticsProperties[EventProperty.PATH_TAB] as Values?
                val pathTabSectionTitle = this.analyticsProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
                val pathSectionTitle = this.analyticsProperties[EventProperty.PATH_SECTION_TITLE] as String?
                val pathSubSectionTitle = this.analyticsProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
                val pathSubSubSectionTitle = this.analyticsProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?

                this.session?.let { sess ->
                    Analytics.trackPlaySessionEvent(
                        series.isFoundationSeries(user),
                        series.id,
                        series.title ?: "",
                        sess.id,
                        sess.position,
                        completedSession,
                        (user != null && user.isPremium) || ServiceLocator.dataStore().proUser,
                        location,
                        pathTab,
                        pathTabSectionTitle,
                        pathSectionTitle.takeIf { it != series.title },
                        pathSubSectionTitle,
                        pathSubSubSectionTitle.takeIf { it != series.title },
                        series.title ?: ""
                    )
                }
                this.session?.let { sess ->
                    val userSessionClient = UserSessionService.client
                    userSessionClient.create(UserSessionsApi::class.java).startUserSession(sess.id)
                        .enqueue(ApiCallback(null, userSessionClient))
                }
            }

            val intent = this.getIntent()
            // The intent action wins over the "action" extra; the three flags are read either way.
            val action = (if (intent.action != null)
                intent.action
            else
                intent.getStringExtra("action")).also {
                this.editing = intent.getBooleanExtra("editing", false)
                this.viewSingleResult = intent.getBooleanExtra("view_single_result", false)
                this.onboarding = intent.getBooleanExtra("onboarding", false)
            }

            // ACTION_VIEW and a missing action both skip the when block and fall to the details
            // check below.
            if (action != null && action != Intent.ACTION_VIEW) {
                when (action) {
                    "show_results" -> {
                        // Scans for the first results page. If none exists, the method returns
                        // without showing anything.
                        var idx = 0
                        while (idx < (this.session?.pages?.size ?: 0)) {
                            val page = this.session?.pages?.get(idx)
                            if (QuizPageType.QUIZ_RESULTS == page?.type) {
                                this.currentPage = page
                                this.currentPageIndex = idx
                                // Requires this to be a SessionBaseActivity; the cast throws
                                // otherwise.
                                val sessionActivity = this as SessionBaseActivity
                                // A completed series assessment queues two steps at priorities 7
                                // and 8; otherwise a single step at priority 1 is queued. The
                                // queue starts running at once.
                                if (sessionActivity.isSeriesAssessmentComplete()) {
                                    sessionActivity.enqueueAction(PrioritizedRunnable(7, CompletionStep(sessionActivity, 2)))
                                    sessionActivity.enqueueAction(PrioritizedRunnable(8, CompletionStep(sessionActivity, 3)))
                                } else {
                                    sessionActivity.enqueueAction(PrioritizedRunnable(1, CompletionStep(sessionActivity, 4)))
                                }
                                sessionActivity.runNextAction()
                                return
                            }
                            ++idx
                        }
                    }

                    "set_page" -> {
                        // Both branches only apply when currentPageIndex is still 0, so a position
                        // already restored is kept.
                        if (!isFoundationPage(1) && this.currentPageIndex == 0) {
                            this.currentPage = null
                            // advancePage shows pages[currentPageIndex] without incrementing when
                            // currentPage is null. A set_page extra of 3 therefore gives index 2,
                            // the third page.
                            this.currentPageIndex = intent.getIntExtra("set_page", 0) - 1
                        } else if (this.currentPageIndex == 0) {
                            this.currentPage = null
                            this.currentPageIndex = intent.getIntExtra("set_page", 0) - 1
                        }
                        // Editing skips the answer request and its overlay.
                        if (!editing) {
                            startSession()
                        }
                    }

                    "edit_results" -> {
                        // With no current page this shows pages[0]; if a page is already current,
                        // advancePage increments first and shows pages[1].
                        this.currentPageIndex = 0
                        this.advancePage()
                    }
                }
            } else if (session != null && (session?.fullDetails != true)) {
                this.setOverlayVisible(true)
                RecordService.fetchRecord(session?.id!!, SessionResponseHandler2(this, 4))
            } else {
                this.showSessionPage()
            }
        } else {
            this.finish()
        }
    }

    /**
     * True only when the series has an assessment result and this session is completed in its
     * welteRio record. This session must also equal the first session in series.sessionIds, read
     * from the local store, for which isAssessment2 is true.
     */
    fun isSeriesAssessmentComplete(): Boolean {
        val series = this.session?.seriesId?.let { id ->
            ServiceLocator.dataStore().getSeries(id.toLong())
        }
        if (this.session != null && series != null) {
            val welteRio = ServiceLocator.dataStore().getWelteRio(series.id)
            val completed = welteRio?.completedSessionWithTimestamps?.get(this.session?.id) != null
            if (ServiceLocator.dataStore().getAssessmentResult(series) != null && completed) {
                val store = ServiceLocator.dataStore()
                // First assessment session of the series
                var assessmentSession: Session? = null
                val sessionIds = series.sessionIds
                if (sessionIds != null) {
                    for (sessionId in sessionIds) {
                        val candidate = store.getSession(sessionId)
                        if (candidate != null && candidate.isAssessment2()) {
                            assessmentSession = candidate
                            break
                        }
                    }
                }
                if (assessmentSession != null) {
                    return assessmentSession == this.session
                }
            }
        }
        return false
    }

    /**
     * The header is set light unless viewSingleResult is on with at most one queued action.
     */
    fun setupResultsHeader() {
        setProgressEnabled(true)

        val header = getHeader()
        if (header != null) {
            header.resetHeader(true)

            if (!this.viewSingleResult) {
                header.refreshIconTint()
            }

            // Each header setup passes its own integer to CloseClickListener, which selects that
            // listener's behaviour.
            Header.applyCloseButtonDefaults(header, CloseClickListener(this, 0), 1)
            if (!this.viewSingleResult || this.pendingActions.size > 1) {
                header.setLightHeaderTheme(true)
            } else {
                header.setLightHeaderTheme(false)
            }
        }
    }

    /**
     * Does nothing without a current page. The session id argument is added only when the page
     * carries one.
     */
    fun showFeedbackFragment() {
        val page = this.currentPage ?: return
        val fragment = SessionResultsFragment()
        val bundle = Bundle()
        val sessionId = page.sessionId
        if (sessionId != null) {
            bundle.putLong("SESSION_ID_EXTRA", sessionId.toLong())
        }
        bundle.putLong("PAGE_ID_EXTRA", page.id)
        fragment.arguments = bundle
        FragmentHostActivity.showFragment(this, fragment, true, 28)
    }

    /**
     * Close button label: "next" while actions remain, no label for a single result viewed outside
     * editing, and "done" otherwise.
     */
    fun setupCloseHeader() {
        setProgressEnabled(true)

        val header = getHeader()
        if (header != null) {
            header.resetHeader(true)

            if (!this.viewSingleResult) {
                header.refreshIconTint()
            }

            if (hasMoreActions()) {
                val header2 = getHeader()
                header2?.setCloseButtonText(header.context.getString(R.string.next_button_label))
            } else if (this.viewSingleResult && !this.editing) {
                header.setCloseButtonText(null)
            } else {
                header.setCloseButtonText(header.context.getString(R.string.session_header_done))
            }

            Header.applyCloseButtonDefaults(header, CloseClickListener(this, 1), 1)
            if (!this.viewSingleResult || this.pendingActions.size > 1) {
                header.setLightHeaderTheme(true)
            } else {
                header.setLightHeaderTheme(false)
            }
        }
    }

    /**
     * Same labels and theme rule as setupCloseHeader, but it never refreshes the icon tint and it
     * uses its own close listener variant.
     */
    fun setupDefaultHeader() {
        setProgressEnabled(true)

        val header = getHeader()
        if (header != null) {
            header.resetHeader(true)

            if (hasMoreActions()) {
                val header2 = getHeader()
                header2?.setCloseButtonText(header.context.getString(R.string.next_button_label))
            } else if (this.viewSingleResult && !this.editing) {
                header.setCloseButtonText(null)
            } else {
                header.setCloseButtonText(header.context.getString(R.string.session_header_done))
            }

            Header.applyCloseButtonDefaults(header, CloseClickListener(this, 2), 1)
            if (!this.viewSingleResult || this.pendingActions.size > 1) {
                header.setLightHeaderTheme(true)
            } else {
                header.setLightHeaderTheme(false)
            }
        }
    }

    /**
     * Declared final, so subclasses cannot reorder restore, session lookup and listener
     * registration.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra picks a vertical enter animation instead of the default horizontal slide.
        if (getIntent().hasExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA")) {
            overridePendingTransition(com.cyletix.lasting.R.anim.slide_in_up, com.cyletix.lasting.R.anim.slide_out_up)
        } else {
            overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
        }
        findViewById<View>(2131362069)
            .setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    this, 2131100499
                )
            )
        // Restored values take priority over intent extras, so a recreated activity keeps its
        // queue and page positions.
        if (savedInstanceState != null) {
            this.firstTimeCompleted = savedInstanceState.getBoolean("firstTimeCompleted")
            this.resultsPageIndex = savedInstanceState.getInt("resultsPageIndex")
            this.numPagesOutOfOrderShowing = savedInstanceState.getInt("numPagesOutOfOrderShowing")
            this.fromSeries = savedInstanceState.getBoolean("FROM_SERIES_EXTRA")
            this.fromJourneyScreen = savedInstanceState.getBoolean("fromJourneyScreen")
            this.location = savedInstanceState.getString("LOCATION_EXTRA")
            // A missing key, a null value or a value that is not a map all end in an empty map.
            analyticsProperties = try {
                if (savedInstanceState.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                    savedInstanceState.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                } else {
                    mutableMapOf()
                }
            } catch (e: Exception) {
                mutableMapOf()
            }
        } else {
            this.fromSeries = this.intent.getBooleanExtra("FROM_SERIES_EXTRA", false)
            this.fromJourneyScreen = this.intent.getBooleanExtra("fromJourneyScreen", false)
            // Resolution order: the string extra first; then, on API 33 and up, the typed location
            // extra, falling back to the session location. Below 33 the serializable extra is
            // matched through Values.fromValue, which may return null and leave location null,
            // skipping the play event in handleIntent. A missing extra or any exception gives the
            // session location.
            this.location = try {
                if (getIntent().hasExtra("LOCATION_EXTRA")) {
                    if (getIntent().getStringExtra("LOCATION_EXTRA") != null) {
                        getIntent().getStringExtra("LOCATION_EXTRA")
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (IntentExtras.getLocationExtra(getIntent()) != null) {
                            (IntentExtras.getLocationExtra(getIntent()) as Values).displayName
                        } else {
                            getIntent().getStringExtra("LOCATION_EXTRA")
                                ?: Values.LOCATION_SESSION.displayName
                        }
                    } else {
                        Values.fromValue(
                            getIntent().getSerializableExtra("LOCATION_EXTRA").toString()
                        )?.displayName
                    }
                } else {
                    Values.LOCATION_SESSION.displayName
                }
            } catch (e: Exception) {
                Values.LOCATION_SESSION.displayName
            }
            analyticsProperties = try {
                val intent = getIntent()
                if (intent != null && intent.hasExtra("ANALYTICS_PROPERTIES_EXTRA")) {
                    getIntent()?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                } else {
                    mutableMapOf()
                }
            } catch (e: Exception) {
                mutableMapOf()
            }
        }

        // A saved id of -1 means no session was saved. With a cached session, a position inside
        // the page range binds that page, and a position past the end or an empty page list shows
        // results. Without a cached session, the overlay shows and the record is fetched.
        if (savedInstanceState != null && this.session == null) {
            this.currentPageIndex =
                savedInstanceState.getInt("currentPageIndex", 0)
            val sessionID = savedInstanceState.getLong("sessionID", -1L)
            if (sessionID >= 0L) {
                val restoredSession = ServiceLocator.dataStore().getSession(sessionID)
                this.session = restoredSession
                if (restoredSession != null) {
                    val pages = restoredSession.pages
                    if (pages != null && pages.size > 0) {
                        val n = this.session?.pages?.size ?: 0
                        if (this.currentPageIndex < n) {
                            val page = this.session?.pages?.get(this.currentPageIndex)
                            this.currentPage = page
                            if (page != null) {
                                bindPage(this, page)
                                // A restored position that lands on the results page shows results
                                // on top of the bound header.
                                if (QuizPageType.QUIZ_RESULTS == this.currentPage?.type) {
                                    this.showResultsPage()
                                }
                            }
                        } else {
                            this.showResultsPage()
                        }
                    } else {
                        this.showResultsPage()
                    }
                } else {
                    setOverlayVisible(true)
                    RecordService.fetchRecord(sessionID, SessionResponseHandler2(this, 1))
                }
            }
        } else if (this.session == null) {
            // The sticky session is removed once taken, so later getStickyEvent calls do not
            // return it.
            this.session = EventBus.getDefault().getStickyEvent(Session::class.java)
            if (this.session != null) {
                EventBus.getDefault().removeStickyEvent(this.session)
                handleIntent()
            } else {
                // A plain link in the intent data is parsed here, and handleDeepLink may finish
                // the activity.
                if (getIntent().data != null) {
                    val uri = getIntent().data
                    if (uri != null) {
                        SessionService.fetchSession(null)
                        handleDeepLink(uri)
                    }
                }
                // Requested in this branch whether or not a plain link was handled. The
                // activity-scoped listeners are removed by the Tasks API when the activity stops.
                val linkTask = DynamicLinks.getInstance().getDynamicLink(getIntent())
                val linkHandler = DynamicLinkHandler(1, this)
                linkTask.addOnSuccessListener(this, SuccessListenerAdapter(0, linkHandler))
                linkTask.addOnFailureListener(this, LinkFailureListener(0, this))
            }
        }

        (this.progressHost as ActivityBaseBinding).contentContainer.viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
    }

    /**
     * The keys written here are the ones onCreate reads back, except currentPageID. The analytics
     * map must be Serializable or the cast throws.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this.session != null) {
            outState.putLong("sessionID", this.session!!.id)
        }
        if (this.currentPage != null) {
            outState.putLong("currentPageID", this.currentPage!!.id)
        }
        outState.putInt("currentPageIndex", this.currentPageIndex)
        outState.putInt("resultsPageIndex", this.resultsPageIndex)
        outState.putInt("numPagesOutOfOrderShowing", this.numPagesOutOfOrderShowing)
        outState.putBoolean("firstTimeCompleted", this.firstTimeCompleted)
        outState.putBoolean("FROM_SERIES_EXTRA", this.fromSeries)
        outState.putBoolean("fromJourneyScreen", this.fromJourneyScreen)
        outState.putString("LOCATION_EXTRA", this.location)
        outState.putSerializable(
            "ANALYTICS_PROPERTIES_EXTRA",
            analyticsProperties as Serializable
        )
    }

    /**
     * Called by advancePage when it reaches the results page outside editing or runs past the last
     * page.
     */
    abstract fun onSessionEnded()

    /**
     * Called from onCreate when the restored position points at or beyond the results page, or
     * when the session has no pages.
     */
    abstract fun showResultsPage()

    /**
     * Called by handleIntent when there is no action to perform and the session already has full
     * details.
     */
    abstract fun showSessionPage()

    /**
     * Returning null makes advancePage leave the current page on screen.
     */
    abstract fun createPageFragment(page: Page): SessionPageFragment?

    abstract fun handleUnknownLink(s: String, s2: String, list: MutableList<String>)

    companion object {
        @JvmField var lastSessionRequestId: Int = 0
        @JvmField var lastPageRequestId: Int = 0
        // 70 density-independent pixels converted with the system display density and truncated:
        // density 2.0 gives 140 px, and 2.625 gives 183.
        @JvmField val headerHeightPx: Int = (70 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

        @JvmStatic
        fun bindPage(activity: BaseSessionActivity, page: Page?) {
            if (page != null) {
                activity.setProgressEnabled(true)
                activity.getHeader()?.resetHeader(true)

                if (activity.isFoundationPage(1) || activity.editing) {
                    activity.getHeader()?.closeButton?.apply {
                        this.visibility = View.INVISIBLE
                        this.setOnClickListener(null)
                    }
                } else if (page.position == 1) {
                    activity.getHeader()?.let {
                        Header.applyCloseButtonDefaults(it, null, 3)
                    }
                } else {
                    activity.getHeader()?.let {
                        Header.applyCloseButtonDefaults(it, CloseClickListener(activity, 3), 1)
                    }
                }

                // Session and series are looked up from the page's own session id, not from
                // activity.session.
                val session = ServiceLocator.dataStore().getSession(page.sessionId)
                val series = session?.seriesId?.let { id ->
                    ServiceLocator.dataStore().getSeries(id.toLong())
                }
                when (page.type) {
                    QuizPageType.INTRO_PAGE -> {
                        activity.setProgressEnabled(true)
                        // Progress is the page position over the page count: position 3 of 10
                        // pages gives 0.3.
                        val progress = (page.position ?: 0).toFloat() / (if (session != null
                            && session.pages != null) session.pages!!.size else 0).toFloat()
                        activity.getHeader()?.setProgress(progress)
                        if (page.position != 1) {
                            activity.getHeader()?.refreshIconTint()
                        } else {
                            // Only the first intro page gets a title, formatted with the session
                            // position and series session count, plus a minutes subtitle with an
                            // icon when minutes are known.
                            if (session != null && series != null) {
                                activity.getHeader()?.setTitle(
                                    activity.getString(
                                        2132017801, session.position,
                                        series.sessionCount))
                            }
                            if (session != null) {
                                val minutes = session.minutes
                                if (minutes != null) {
                                    activity.getHeader()?.setSecondaryTitle(
                                        activity.getString(2132017805,
                                            minutes.toInt().toString()))
                                    activity.getHeader()?.secondaryTitleView?.setCompoundDrawablesWithIntrinsicBounds(
                                        2131231007, 0, 0, 0
                                    )
                                }
                            }
                            if (activity.editing) {
                                activity.getHeader()?.refreshIconTint()
                            }
                        }
                    }

                    QuizPageType.MEDIA_PAGE, QuizPageType.SELECTION_PAGE, QuizPageType.SELECTED_PAGE, QuizPageType.QUIZ_TYPING_PAGE -> {
                        val progress = (page.position ?: 0).toFloat() / (if (session != null
                            && session.pages != null) session.pages!!.size else 0).toFloat()
                        activity.getHeader()?.setProgress(progress)
                        // The tint is refreshed when the page is at or beyond the next index: with
                        // currentPageIndex 2, positions 3 and up refresh.
                        if ((page.position ?: 0) >= activity.currentPageIndex + 1) {
                            activity.getHeader()?.refreshIconTint()
                        }
                    }

                    // The results page uses the close-header layout, including its next or done
                    // label.
                    QuizPageType.QUIZ_RESULTS -> activity.setupCloseHeader()

                    else -> {}
                }

                // Hide progress on single-session series and single sessions
                if (session != null && session.isSingleSession() == true || (series != null && series.sessionCount == 1)) {
                    activity.getHeader()?.hideProgressViews()
                }
            }
        }
    }
}
