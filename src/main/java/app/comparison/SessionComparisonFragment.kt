/*
 * Shows a card that pairs the weaknesses picked in one session with the strengths picked in
 * another, with note counts for the pages involved. onViewBound sets partnerSession to the next
 * session of session's series and starts a chain. loadSessionQuizData fills sessionQuizData under
 * partnerSession's id, loadPartnerQuizData fills partnerQuizData under session's id, and
 * fetchPartnerQuizData renders once both are set. A step that starts a network load first raises
 * the pending count and then returns without continuing the chain itself.
 */
package app.comparison

import app.comparison.AgreementActionTask as ListClickAction
import app.comparison.SessionDataResponseHandler as QuizAnswersCallback
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import common.ActivityUtils
import app.di.ServiceLocator
import app.dialogs.ActionClickListener
import app.enums.TagType
import app.network.api.ApiCallback
import api.enqueue
import app.network.api.QuizAnswerService
import app.network.api.RecordService
import app.network.api2.QuizAnswersApi
import app.notes.DelegatingResponseHandler
import app.notes.QuizAnswerCache
import app.quiz.QuizDataCache
import app.ui.binding.RefreshListBinding
import app.views.BulletView
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.User

abstract class SessionComparisonFragment : BaseComparisonFragment<RefreshListBinding>(),
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Called by renderComparison after the context check and before the new card is added; what it
     * clears is up to the subclass.
     */
    abstract fun clearContent()

    /**
     * Its quiz data, cached under its own id, goes into partnerQuizData, and its seriesId picks
     * partnerSession in onViewBound.
     */
    @JvmField
    var session: Session? = null
    /**
     * Holds the data cached under partnerSession's id; filled by loadSessionQuizData.
     */
    @JvmField
    var sessionQuizData: QuizData? = null
    /**
     * Next session of session's series, looked up in onViewBound; loadSessionQuizData does nothing
     * while this is null.
     */
    @JvmField
    var partnerSession: Session? = null
    /**
     * Holds the data cached under session's id; filled by loadPartnerQuizData.
     */
    @JvmField
    var partnerQuizData: QuizData? = null

    /**
     * Strength selections of partnerSession from sessionQuizData as of the last renderComparison,
     * or null when either input was missing.
     */
    var sessionAnswers: SessionAnswers? = null

    /**
     * Strength title count read for session minus the count for partnerSession; for example, 5 and
     * 3 give 2, and a missing side counts as 0.
     */
    var titleCountDifference: Int = 0

    /**
     * The passed answers are ignored; the comparison is rebuilt by restarting the load chain.
     */
    public override fun showAnswers(answers: MutableList<SharedComparisonQuizAnswer>) {
        loadSessionQuizData()
    }

    override fun onNotesToggled(enabled: Boolean) {
        binding.setRefreshing(enabled)
    }

    /**
     * Last step of the chain: it renders at once when both quiz data fields are set. Otherwise it
     * requests the user's quiz answers and hands the response to a SessionResponseHandler tagged
     * 1.
     */
    fun fetchPartnerQuizData() {
        if (sessionQuizData != null && partnerQuizData != null) {
            renderComparison()
            return
        }

        adjustPendingCount(true)
        QuizDataCache.getInstance()
        val handler = DelegatingResponseHandler(SessionResponseHandler(this, 1), 1)
        val apiService = QuizAnswerService.INSTANCE
        apiService.create(QuizAnswersApi::class.java).getUserQuizAnswers()
            .enqueue(ApiCallback(handler, apiService))
    }

    /**
     * Constructs the comparison list and updates the view.
     */
    /** A load this screen waited for has ended (false) or started (true): the pending count, and the refresh spinner with it. */
    fun setLoading(loading: Boolean) = adjustPendingCount(loading)

    /**
     * Old views are removed first, so an early return on an invalid context leaves the container
     * empty, while sessionAnswers and titleCountDifference are still updated.
     */
    fun renderComparison() {
        val map: Map<String, List<QuizItem>>?

        binding.listContainer.removeAllViews()

        if (partnerSession != null && sessionQuizData != null) {
            sessionAnswers =
                sessionQuizData!!.getSelectionsForSession(partnerSession, TagType.STRENGTH, true)
        } else {
            sessionAnswers = null
        }

        var sessionListTitles = 0
        if (session != null && partnerQuizData != null) {
            sessionListTitles =
                (partnerQuizData!!.getSelectionsForSession(session, TagType.STRENGTH, true)?.titlesInOrder?.size
                    ?: 0)
        }
        var answersListTitles = 0
        if (sessionAnswers != null) {
            answersListTitles = sessionAnswers!!.titlesInOrder?.size ?: 0
        }
        titleCountDifference = sessionListTitles - answersListTitles
        if (!ContextUtils.isContextValid(getContext())) {
            return
        }

        clearContent()

        val selections: MutableList<SharedComparisonQuizAnswer> = ArrayList<SharedComparisonQuizAnswer>()
        if (partnerSession != null && sessionQuizData != null) {
            map = sessionQuizData!!.getAllSelectionsForSession(partnerSession, true)?.selections
        } else {
            map = null
        }

        var sessionListMap: Map<String, List<QuizItem>>? = null

        if (session
            != null && partnerQuizData != null
        ) {
            sessionListMap = partnerQuizData!!.getAllSelectionsForSession(session, true)?.selections
        }
        if (map != null && sessionListMap != null) {
            // Only pages present in both maps are compared. Within a page, every weakness from
            // sessionQuizData meets every strength from partnerQuizData: 2 weaknesses against 3
            // strengths give 6 entries.
            for ((page, sessionPageSelections) in map) {
                for ((answerPage, answerPageSelections) in sessionListMap) {
                    if (page == answerPage) {
                        for (sessionWeakness in sessionPageSelections) {
                            for (answerSelection in answerPageSelections) {
                                // Only a weakness on one side paired with a strength on the other is compared.
                                if (sessionWeakness.tag === TagType.WEAKNESS && answerSelection.tag === TagType.STRENGTH) {
                                    val sessionSelectionTitles: MutableList<String?> = ArrayList<String?>()
                                    val answerSelectionTitles: MutableList<String?> = ArrayList<String?>()

                                    val sessionStrengthTags: MutableList<TagType?> = ArrayList<TagType?>()
                                    val answerWeaknessTags: MutableList<TagType?> = ArrayList<TagType?>()

                                    // The titles cross over: the strength's title goes into
                                    // sessionSelectionTitles and the weakness's title into
                                    // answerSelectionTitles, each holding one title or none after
                                    // filterNotNull.
                                    sessionSelectionTitles.add(answerSelection.title)
                                    answerSelectionTitles.add(sessionWeakness.title)

                                    answerSelection.tag?.let { sessionStrengthTags.add(it) }
                                    sessionWeakness.tag?.let { answerWeaknessTags.add(it) }

                                    // The pageId comes from the weakness, 0 when missing, and the
                                    // page key from the shared map key.
                                    val comparisonAnswer = SharedComparisonQuizAnswer(
                                        sessionWeakness.pageId ?: 0L,
                                        page,
                                        emptyList(),
                                        emptyList(),
                                        sessionSelectionTitles.filterNotNull(),
                                        answerSelectionTitles.filterNotNull(),
                                        sessionStrengthTags.filterNotNull(),
                                        answerWeaknessTags.filterNotNull()
                                    )
                                    selections.add(comparisonAnswer)
                                }
                            }
                        }
                        // Map keys are unique, so once the matching page is found no later key can
                        // match.
                        break
                    }
                }
            }
        }

        // pageList is replaced even when empty, in which case no card is added.
        pageList = selections
        if (selections.isNotEmpty()) {
            val comparisons = pageList
            if (comparisons != null) {
                val user: User? = ServiceLocator.getInstance().getCurrentUser()
                val items: MutableList<Any?> = ArrayList<Any?>()
                items.add(comparisons.toList())

                var noteCount = 0
                var unreadNoteCount = 0
                var latestNote: Note? = null
                // Pairs on the same page share notes, so each pageId is counted once.
                for (comparison in comparisons.distinctBy { it.pageId }) {
                    val notes: List<Note> = ServiceLocator.getInstance().getNotesForPage(comparison.pageId)
                    // latestNote is the first note of the first page, in list order, that has any.
                    if (notes.isNotEmpty() && latestNote == null) {
                        latestNote = notes.first()
                    }
                    // This adds every note on the page, whoever wrote it; only noteCount below is
                    // filtered.
                    unreadNoteCount += notes.size

                    val userId: Long = user?.id!!
                    val unReadNotes: MutableList<Note> = ArrayList<Note>()
                    for (note in notes) {
                        // A note counts when it has no author or another author and partnerReadAt
                        // is unset: of 4 notes, with one by the current user and another already
                        // read, 2 count.
                        if ((note.userId == null || note.userId != userId) && note.partnerReadAt == null) {
                            unReadNotes.add(note)
                        }
                    }
                    noteCount += unReadNotes.size
                }

                // Both sides of the card use the current user's display name, plus the strength
                // and weakness labels, the number of pairs and a click action over the same list.
                val combined = createCardWithDefaults(
                    user!!, null, null, !user.isPrimaryUser, !user.isPrimaryUser,
                    user.userDisplayName, user.userDisplayName,
                    getString(R.string.type_strength), getString(
                        R.string.type_weakness
                    ), items, comparisons.size, true, noteCount, unreadNoteCount,
                    latestNote?.createdAt, ListClickAction(this, comparisons, 0)
                )

                val context = getContext()
                if (context != null) {
                    val cardsView = BulletView(context, 1)
                    cardsView.bind(combined)
                    binding.listContainer.addView(cardsView)
                }
            }
        }
    }

    /**
     * First step of the chain. Cached data is used unless nothing is cached, or both
     * selectionsPerPage and textResponsesPerPage are present and empty. In that case a fetch
     * starts with a callback tagged 0, and loadPartnerQuizData is not called here.
     */
    fun loadSessionQuizData() {
        if (partnerSession != null) {
            // Check to see if we already have the answers data cached.
            val sessionId = partnerSession!!.id
            sessionQuizData = QuizDataCache.getInstance().getQuizData(sessionId)
            if (sessionQuizData != null) {
                if (sessionQuizData!!.selectionsPerPage == null || sessionQuizData!!.selectionsPerPage.size() != 0) {
                    loadPartnerQuizData()
                    return
                } else if (sessionQuizData == null || sessionQuizData!!.textResponsesPerPage == null || sessionQuizData!!.textResponsesPerPage.size() != 0) {
                    loadPartnerQuizData()
                    return
                }
            }
            // Nothing usable cached: load the answers.
            adjustPendingCount(true)
            QuizDataCache.getInstance()
            QuizAnswerCache.fetchSessionAnswers(sessionId, QuizAnswersCallback(this, sessionId, 0))
        }
    }

    /**
     * Second step: the same cache test for session's id either moves on to fetchPartnerQuizData or
     * starts a fetch with a callback tagged 1.
     */
    fun loadPartnerQuizData() {
        if (session != null) {
            // Check to see if we already have the answers data cached.
            val sessionId = session!!.id
            partnerQuizData = QuizDataCache.getInstance().getQuizData(sessionId)
            if (partnerQuizData != null) {
                if (partnerQuizData!!.selectionsPerPage == null || partnerQuizData!!.selectionsPerPage.size() != 0) {
                    fetchPartnerQuizData()
                    return
                } else if (partnerQuizData == null || partnerQuizData!!.textResponsesPerPage == null || partnerQuizData!!.textResponsesPerPage.size() != 0) {
                    fetchPartnerQuizData()
                    return
                }
            }
            // Nothing usable cached: load the answers.
            adjustPendingCount(true)
            QuizDataCache.getInstance()
            QuizAnswerCache.fetchSessionAnswers(sessionId, QuizAnswersCallback(this, sessionId, 1))
        }
    }

    /**
     * Only a SessionActivity host gets a toolbar refresh; any Activity host gets its status bar
     * styled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.refreshToolbar()
        }
        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, 2131100498)
            ActivityUtils.setLightStatusBar(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both listeners are cleared with the view, so the refresh layout and scroll observer stop
        // calling into this fragment.
        binding.refreshLayout.setOnRefreshListener(null)
        binding.scrollview.getViewTreeObserver().removeOnScrollChangedListener(this)
    }

    public override fun onResume() {
        super.onResume()
        val activity = getActivity()
        if (activity != null && activity is SessionActivity) {
            activity.refreshToolbar()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // Removing before adding keeps a single scroll registration across repeated resumes.
        binding.scrollview.getViewTreeObserver().removeOnScrollChangedListener(this)
        binding.scrollview.getViewTreeObserver().addOnScrollChangedListener(this)
    }

    override val layoutId: Int get() {
        return R.layout.refresh_list
    }

    override fun createViewModel(): BaseViewModel {
        return SessionComparisonViewModel(this)
    }

    override fun onViewBound() {
        super.onViewBound()
        (binding.listContainer.getLayoutTransition()).enableTransitionType(LayoutTransition.APPEARING)
        ServiceLocator.getInstance().getCurrentUser()

        // The next button is set up only under a SessionActivity host; its label depends on
        // whether that session is the final one.
        val activity = getActivity()
        if (activity != null && activity is SessionActivity) {
            var nextButtonText: String?
            nextButtonText = if ((activity as SessionActivity).isFinalSession()) {
                getString(2132017631)
            } else {
                getString(2132017408)
            }
            binding.nextButton.setTitle(nextButtonText)
            (binding.nextButton.container as app.ui.binding.TitleBinding3).root.setVisibility(View.VISIBLE)
            binding.nextButton.button.setOnClickListener(ActionClickListener(8, this))
        }

        var nextSession: Session? = null
        // partnerSession becomes the series' next session. With full details the chain starts now;
        // otherwise the record is fetched first with a SessionResponseHandler tagged 0.
        if (session != null) {
            val series: Series? = session!!.seriesId?.let { ServiceLocator.getInstance().getSeries(it.toLong()) }
            if (series != null) {
                nextSession = ServiceLocator.getInstance().getNextSession(series)
                if (nextSession != null) {
                    val sessionId = nextSession.id
                    partnerSession = ServiceLocator.getInstance().getSession(sessionId)
                    if (partnerSession != null && partnerSession!!.fullDetails) {
                        loadSessionQuizData()
                    } else {
                        adjustPendingCount(true)
                        RecordService.fetchRecord(sessionId, SessionResponseHandler(this, 0))
                    }
                } else {
                    nextSession = null
                }
            } else {
                nextSession = null
            }
        }
        // With no session, series or next session the screen backs out, though the title line
        // below still runs.
        if (nextSession == null && ContextUtils.isContextValid(getActivity())) {
            getActivity()?.onBackPressed()
        }
        scrollAndSetText(binding.scrollview, binding.title, getString(R.string.session_complete))
    }

    /**
     * Fragment.getString needs an attached fragment, hence the context check before the title is
     * updated on each scroll.
     */
    override fun onScrollChanged() {
        if (ContextUtils.isContextValid(getContext())) {
            scrollAndSetText(
                binding.scrollview,
                binding.title,
                getString(R.string.session_complete)
            )
        }
    }

    override fun showNextSession() {
         loadSessionQuizData()
    }

    override fun onRefresh() {
       (this.viewModel as SessionComparisonViewModel).refreshComparisonData()
    }

    companion object {
        val DEFAULT_PAIR_INDEX: Int = 0
    }
}
