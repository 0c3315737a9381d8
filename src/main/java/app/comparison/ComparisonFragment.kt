/*
 * Shows how two sessions' quiz selections compare, as up to four cards in the header container.
 * onViewBound starts from otherSession's series to find and store the primary session.
 * loadPrimarySelections and then loadPartnerSelections each read QuizDataCache, or request answers
 * through a LoadCallback tagged 0 or 1. populateSections pairs the two sessions' selections by
 * page key and groups each pair by its two tags. It then adds one card per non-empty group, with
 * note counts taken from the repository. Swipe-to-refresh goes to SessionComparisonViewModel, and
 * scroll changes re-apply the helper message through scrollAndSetText.
 */
package app.comparison

import app.comparison.AgreementActionTask as ListClickAction
import app.comparison.SeriesResponseHandler as LoadCallback
import com.bumptech.glide.ContextUtils
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import app.notes.QuizAnswerCache
import app.cells2.ComparisonAnswersCell
import kotlinx.datetime.LocalDateTime as ReminderTime
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.User
import app.ui.binding.RefreshLayoutBinding
import app.enums.TagType
import app.flags3.ComparisonFactory
import app.ui.host.ComparisonHost
import host.RefreshCallback
import app.dialogs.ActionClickListener
import app.ui.host.FragmentHostActivity
import app.quiz.QuizDataCache
import app.network.api.RecordService
import common.ActivityUtils
import app.di.ServiceLocator
import app.views.BulletView

/**
 * Registers itself with the scroll view's ViewTreeObserver in onStart and removes itself in
 * onDestroyView, so onScrollChanged only runs while the view exists.
 */
class ComparisonFragment : BaseComparisonFragment<RefreshLayoutBinding>(), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Primary session, set in onViewBound from the repository. It can be set even when the session
     * lacks full details, and it can be null; loadPrimarySelections and populateSections read it.
     */
    var session: Session? = null
    /**
     * Must be set before onViewBound runs, because its seriesId is where the lookup of the primary
     * session starts; if it is null nothing is resolved.
     */
    var otherSession: Session? = null
    @JvmField
    var quizData: QuizData? = null
    @JvmField
    var otherQuizData: QuizData? = null
    /**
     * Reused across populateSections calls and cleared each time; it only ever holds non-empty
     * lists under the four group keys.
     */
    var groupedAnswers: HashMap<String,ArrayList<SharedComparisonQuizAnswer>>? = null

    override val layoutId: Int = R.layout.layout_swipe_refresh_container

    override fun onViewBound() {
        super.onViewBound()
        val viewGroup = binding.container
        // With APPEARING enabled, the cards added to header later by addSectionView animate in
        // rather than popping in.
        viewGroup.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        val headerGroup = binding.header
        headerGroup.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        ServiceLocator.repository().currentUser()
        binding.title = firstUserName

        val activity = activity
        // Empty-state copy depends on feedback mode, and the retry button is wired only when
        // hosted by a SessionActivity.
        if(activity != null && activity is SessionActivity) {
            binding.stateView.setTitle(if(activity.isFeedbackMode()) getString(R.string.add_shared_goal_empty) else getString(R.string.feedback_list_empty_partner))
            binding.stateView.emptyView.visibility = View.VISIBLE
            binding.stateView.retryButton.setOnClickListener(ActionClickListener(9, this))
        }

        // Lookup chain: seriesId to series, series to session, then the session id to the cached
        // session; a null at any step leaves originalSession null.
        val seriesId = otherSession?.seriesId
        var originalSession: Session? = null
        val repository = ServiceLocator.repository()
        val otherSeries = if(seriesId != null) repository.getSeries(seriesId) else null
        if(otherSeries != null) {
            originalSession = repository.getSessionForSeries(otherSeries)
        }
        if(originalSession != null) {
            val sessionId = originalSession.id
            val cachedSession = ServiceLocator.repository().getSession(sessionId)
            session = cachedSession
            // A session with full details goes straight to loading selections; otherwise the
            // pending count is raised and the record is fetched, with RefreshCallback continuing
            // from there.
            if(cachedSession != null && cachedSession.fullDetails) {
                loadPrimarySelections()
            }else {
                adjustPendingCount(true)
                RecordService.fetchRecord(sessionId, RefreshCallback(5, this))
            }
        }
        // If no session could be resolved and the activity is still valid, the screen backs out
        // instead of showing an empty comparison.
        if(originalSession == null && ContextUtils.isContextValid(getActivity())){
            getActivity()?.onBackPressed()
        }
        val scrollView = binding.scroll
        val messageView = binding.message
        val string = getString(R.string.comparison_helper_message, firstUserName)
        // Positions the helper message once at bind time; onScrollChanged repeats this on every
        // scroll.
        scrollAndSetText(scrollView, messageView, string)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        if(activity != null && activity is SessionActivity) {
            activity.hideProgress()
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        // Removing first keeps a repeated onStart from registering the same listener twice on the
        // observer.
        binding.scroll.getViewTreeObserver().removeOnScrollChangedListener(this)
        binding.scroll.getViewTreeObserver().addOnScrollChangedListener(this)
    }

    override fun onDestroyView() {
        // Mirrors onStart so neither the refresh layout nor the scroll observer calls back into
        // this fragment after its view is gone.
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.scroll.getViewTreeObserver().removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    /**
     * The passed list is ignored; sections are rebuilt from quizData and otherQuizData.
     */
    override fun showAnswers(list: MutableList<SharedComparisonQuizAnswer>?) {
        populateSections()
    }

    /**
     * Cached data skips the fetch unless both of its maps exist and are empty. For example,
     * selections of size 0 with three text responses still goes on to loadPartnerSelections. No
     * cached data, or two empty maps, triggers a fetch instead; a null session does nothing.
     */
    fun loadPrimarySelections() {
        session?.let { session ->
            val sessionId = session.id
            quizData = QuizDataCache.getInstance().get(sessionId)
            if(quizData != null){
                val selections = quizData?.selectionsPerPage
                if (selections == null || selections.size() != 0) {
                    loadPartnerSelections()
                    return
                }

                val resonses = quizData?.textResponsesPerPage
                if (resonses == null || resonses.size() != 0) {
                    loadPartnerSelections()
                    return
                }
            }
            adjustPendingCount(true)
            QuizDataCache.getInstance()
            // The trailing 0 marks this request as the primary session's, as opposed to 1 for the
            // partner's.
            QuizAnswerCache.fetchSessionAnswers(sessionId, LoadCallback(this, sessionId, 0))
        }
    }

    /**
     * Same cache-or-fetch rule as loadPrimarySelections, applied to otherSession, but on a cache
     * hit it ends the chain by calling populateSections.
     */
    fun loadPartnerSelections() {
        otherSession?.let { session ->
            val sessionId = session.id
            otherQuizData = QuizDataCache.getInstance().get(sessionId)
            if(otherQuizData != null){
                val selections = otherQuizData?.selectionsPerPage
                if (selections == null || selections.size() != 0) {
                    populateSections()
                    return
                }

                val resonses = otherQuizData?.textResponsesPerPage
                if (resonses == null || resonses.size() != 0) {
                    populateSections()
                    return
                }
            }

            adjustPendingCount(true)
            QuizDataCache.getInstance()
            QuizAnswerCache.fetchSessionAnswers(sessionId, LoadCallback(this, sessionId, 1))
        }
    }

    /**
     * Runs before the view exists, so it only touches the activity: it hides the progress
     * indicator and applies the status bar colour and edge-to-edge mode.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is SessionActivity){
            context.hideProgress()
        }

        if(context is Activity) {
            ActivityUtils.setStatusBarColor(context, R.color.home_background)
            ActivityUtils.enableEdgeToEdge(context)
        }
    }

    override fun onRefresh() {
        // The cast holds because createViewModel always returns a SessionComparisonViewModel.
        val viewModel = viewModel as SessionComparisonViewModel
        viewModel.refreshComparisonData()
    }

    override fun showNextSession() {
        populateSections()
    }

    /**
     * Rebuilds every card from scratch. It returns without adding cards when either session or its
     * QuizData is missing, or when no group gets any items.
     */
    fun populateSections() {
        // Clearing first stops repeated calls from stacking duplicate cards.
        binding.header.removeAllViews()
        val agreedItems = ArrayList<SharedComparisonQuizAnswer>()
        val growthItems = ArrayList<SharedComparisonQuizAnswer>()
        val sharedWeaknessItems = ArrayList<SharedComparisonQuizAnswer>()
        val partnerWeaknessItems = ArrayList<SharedComparisonQuizAnswer>()
        val userSelections = session?.let { quizData?.getAllSelectionsForSession(it, true) }
        var mostRecentAnswerDate: ReminderTime? = null
        val topSelections = userSelections?.selections
        val partnerSelections = otherSession?.let { otherQuizData?.getAllSelectionsForSession(it, true) }?.selections
        if (topSelections != null && partnerSelections != null) {
            // Pair up the answers of both sessions that share a key and group them by their tags
            for ((pageId, selections) in topSelections) {
                // For each matching key, every user answer is paired with every partner selection,
                // so 2 answers and 3 selections yield 6 pairs. The break stops the scan at the
                // first matching partner key.
                for ((pageId1,  selections1) in partnerSelections) {
                    if (pageId == pageId1) {
                        for (answer in selections) {
                            for (selection in selections1) {
                                val answerTitles = ArrayList<String>()
                                val topAnswerTitles = ArrayList<String>()
                                val topAnswerTypes = ArrayList<TagType>()
                                val answerTypes = ArrayList<TagType>()
                                // A null title becomes an empty string, so each title list always
                                // has exactly one entry.
                                answerTitles.add(selection.title ?: "")
                                topAnswerTitles.add(answer.title ?: "")
                                selection.tag?.let { answerTypes.add(it) }
                                answer.tag?.let { topAnswerTypes.add(it) }

                                // answer is the user's tag and selection is the partner's. Both
                                // STRENGTH goes to agreed, user WEAKNESS with partner STRENGTH to
                                // growth, user STRENGTH with partner WEAKNESS to partnerWeakness,
                                // and both WEAKNESS to shared. Any other pairing, including a null
                                // tag, is dropped. A missing answer pageId becomes 0L.
                                if (answer.tag == TagType.STRENGTH && selection.tag == TagType.STRENGTH) {
                                    agreedItems.add(SharedComparisonQuizAnswer(answer.pageId ?: 0L,pageId, emptyList(), emptyList(), answerTitles, topAnswerTitles, answerTypes, topAnswerTypes))
                                } else if (answer.tag == TagType.WEAKNESS && selection.tag == TagType.STRENGTH) {
                                    growthItems.add(SharedComparisonQuizAnswer(answer.pageId ?: 0L,pageId, emptyList(), emptyList(), answerTitles, topAnswerTitles, answerTypes, topAnswerTypes))
                                } else if (answer.tag == TagType.STRENGTH && selection.tag == TagType.WEAKNESS) {
                                    partnerWeaknessItems.add(SharedComparisonQuizAnswer(answer.pageId ?: 0L,pageId, emptyList(), emptyList(), answerTitles, topAnswerTitles, answerTypes, topAnswerTypes))
                                } else if (answer.tag == TagType.WEAKNESS && selection.tag == TagType.WEAKNESS) {
                                    sharedWeaknessItems.add(SharedComparisonQuizAnswer(answer.pageId ?: 0L,pageId, emptyList(), emptyList(), answerTitles, topAnswerTitles, answerTypes, topAnswerTypes))
                                }
                            }
                        }
                        break
                    }
                }
            }
        }
        var groupedAnswers = groupedAnswers
        if (groupedAnswers == null) {
            groupedAnswers = HashMap()
            this.groupedAnswers = groupedAnswers
        } else {
            groupedAnswers.clear()
        }
        // The mapping from list to key is fixed here, and the card sections below read these same
        // keys.
        if (agreedItems.size > 0) {
            groupedAnswers.put("STAYED_POSITIVE",agreedItems)
        }
        if (growthItems.size > 0) {
            groupedAnswers.put("GROWTH",growthItems)
        }
        if (partnerWeaknessItems.size > 0) {
            groupedAnswers.put("NEW_GROWTH",partnerWeaknessItems)
        }
        if (sharedWeaknessItems.size > 0) {
            groupedAnswers.put("OLD_GROWTH",sharedWeaknessItems)
        }
        var comparisonList: ArrayList<SharedComparisonQuizAnswer>? = groupedAnswers.get("STAYED_POSITIVE")
        // The card shows only the first pair as a preview, while the count and the click action
        // carry the full list.
        if (comparisonList != null && !comparisonList.isEmpty()) {
            val user = ServiceLocator.repository().currentUser()
            if (user != null) {
                val obj = ArrayList<SharedComparisonQuizAnswer>()
                obj.add(comparisonList.first())
                var shallowCopy: Note? = null
                // distinctBy keeps one item per pageId, so a page's notes are counted once; items
                // on pages 5, 5 and 7 query pages 5 and 7 only.
                val iterator = comparisonList.distinctBy { it.pageId }.iterator()
                var myUnreadCount: Int = 0
                var totalNotesCount: Int = 0
                while (iterator.hasNext()) {
                    val sharedComparisonQuizAnswer = iterator.next()
                    val itemsForPage = ServiceLocator.repository().getNotesForPage(sharedComparisonQuizAnswer.pageId)
                    // The first note of the first page that has notes supplies the date shown on
                    // the card.
                    if (!itemsForPage.isEmpty() && shallowCopy == null) {
                        shallowCopy = itemsForPage.firstOrNull()
                    }
                    totalNotesCount = totalNotesCount + itemsForPage.size
                    val id = user.id
                    // Unread means notes written by someone other than the current user that have
                    // no partnerReadAt.
                    myUnreadCount += (itemsForPage.filter { it.userId != id && it.partnerReadAt == null }).size
                }
                // Unlike the other three groups, this card skips buildSection. Its note counts are
                // passed through whatever notesEnabled is, and its click goes to ListClickAction
                // with mode 1.
                val buildSection = buildComparisonCard(
                    user,
                    getString(R.string.growth_item_stayed_positive_title),
                    getString(R.string.growth_item_stayed_positive_helper),
                    !user.isPrimaryUser,
                    !user.isPrimaryUser,
                    user.userDisplayName,
                    user.userDisplayName,
                    getString(R.string.you_label),
                    getString(R.string.partner),
                    obj,
                    comparisonList.size,
                    true,
                    myUnreadCount,
                    totalNotesCount,
                    if (shallowCopy != null) shallowCopy.createdAt else null,
                    ListClickAction(
                        this@ComparisonFragment,
                        comparisonList,
                        1
                    )
                )
                addSectionView(buildSection)
            }
        }
        // GROWTH holds pairs where the user tagged a weakness and the partner a strength.
        comparisonList = groupedAnswers["GROWTH"]
        if (comparisonList != null && !comparisonList.isEmpty()) {
            val obj = ArrayList<SharedComparisonQuizAnswer>()
            obj.add(comparisonList.first())
            val user = ServiceLocator.repository().currentUser()
            if (user != null) {
                var totalNotesCount = 0
                var totalUnreadNotesCount = 0
                var shallowCopy: Note? = null
                val iterator = comparisonList.distinctBy { it.pageId }.iterator()
                while (iterator.hasNext()) {
                    val sharedComparisonQuizAnswer = iterator.next()
                    val itemsForPage = ServiceLocator.repository().getNotesForPage(sharedComparisonQuizAnswer.pageId)
                    if (!itemsForPage.isEmpty() && shallowCopy == null) {
                        shallowCopy = itemsForPage.firstOrNull()
                    }
                    totalNotesCount += itemsForPage.size
                    val id = user.id
                    totalUnreadNotesCount += (itemsForPage.filter { it.userId != id && it.partnerReadAt == null }).size
                }
                val buildSection = buildSection(
                    user, getString(R.string.growth_item_grown_title), getString(R.string.growth_item_grown_helper),
                    obj,
                    comparisonList,
                    comparisonList.size,
                    totalUnreadNotesCount,
                    totalNotesCount,
                    if (shallowCopy != null) shallowCopy.createdAt else null
                )
                addSectionView(buildSection)
            }
        }
        // NEW_GROWTH holds pairs where the user tagged a strength and the partner a weakness.
        comparisonList = groupedAnswers["NEW_GROWTH"]
        if (comparisonList != null && !comparisonList.isEmpty()) {
            val obj = ArrayList<SharedComparisonQuizAnswer>()
            obj.add(comparisonList.first())
            val user = ServiceLocator.repository().currentUser()
            if (user != null) {
                var totalNotesCount = 0
                var totalUnreadNotesCount = 0
                var shallowCopy: Note? = null
                val iterator = comparisonList.distinctBy { it.pageId }.iterator()
                while (iterator.hasNext()) {
                    val sharedComparisonQuizAnswer = iterator.next()
                    val itemsForPage = ServiceLocator.repository().getNotesForPage(sharedComparisonQuizAnswer.pageId)
                    if (!itemsForPage.isEmpty() && shallowCopy == null) {
                        shallowCopy = itemsForPage.firstOrNull()
                    }
                    totalNotesCount += itemsForPage.size
                    val id = user.id
                    totalUnreadNotesCount +=  (itemsForPage.filter {
                        it.userId != id && it.partnerReadAt == null
                    }).size
                }
                val newSection = buildSection(
                    user, getString(R.string.growth_item_new_growth_title), getString(R.string.growth_item_new_growth_helper),
                    obj,
                    comparisonList,
                    comparisonList.size,
                    totalUnreadNotesCount,
                    totalNotesCount,
                    if (shallowCopy != null) shallowCopy.createdAt else null
                )
                addSectionView(newSection)
            }
        }
        // OLD_GROWTH holds pairs where both tagged a weakness. With no note found, the date falls
        // back to mostRecentAnswerDate, which this method leaves null.
        comparisonList = groupedAnswers["OLD_GROWTH"]
        if (comparisonList != null && !comparisonList.isEmpty()) {
            val obj = ArrayList<SharedComparisonQuizAnswer>()
            obj.add(comparisonList.first())
            val user = ServiceLocator.repository().currentUser()
            if (user != null) {
                var totalUnreadNotesCount = 0
                var totalNotesCount = 0
                var shallowCopy: Note? = null
                val iterator = comparisonList.distinctBy { it.pageId }.iterator()
                while (iterator.hasNext()) {
                    val sharedComparisonQuizAnswer = iterator.next()
                    val itemsForPage = ServiceLocator.repository().getNotesForPage(sharedComparisonQuizAnswer.pageId)
                    if (!itemsForPage.isEmpty() && shallowCopy == null) {
                        shallowCopy = itemsForPage.firstOrNull()
                    }
                    totalNotesCount += itemsForPage.size
                    val id = user.id
                    val filterNot =  (itemsForPage.filter {
                        it.userId != id && it.partnerReadAt == null
                    })
                    totalUnreadNotesCount += filterNot.size
                }
                val newSection = buildSection(
                    user, getString(R.string.growth_item_still_working_on_title),
                    getString(R.string.growth_item_still_working_on_helper),
                    obj,
                    comparisonList,
                    comparisonList.size,
                    totalUnreadNotesCount,
                    totalNotesCount,
                    if (shallowCopy != null) shallowCopy.createdAt else mostRecentAnswerDate
                )
                addSectionView(newSection)
            }
        }
    }

    /**
     * Builds a card with notes gated by notesEnabled. When notes are off, the counts become 0 and
     * the date null, whatever the caller computed.
     */
    fun buildSection(
        user: User,
        header: String,
        subHeader: String,
        items: ArrayList<SharedComparisonQuizAnswer>,
        allItems: ArrayList<SharedComparisonQuizAnswer>,
        numItems: Int,
        myUnreadCount:Int,
        totalNotesCount:Int,
        lastNoteDate: ReminderTime?
    ): ComparisonAnswersCell {
        val isPartnerView = !user.isPrimaryUser
        return buildComparisonCard(
            user,
            header,
            subHeader,
            isPartnerView,
            !user.isPrimaryUser,
            user.userDisplayName,
            user.userDisplayName,
            getString(R.string.you_label),
            getString(R.string.partner),
            items,
            numItems,
            true,
            if (notesEnabled) myUnreadCount else 0,
            if (notesEnabled) totalNotesCount else 0,
            if (notesEnabled) lastNoteDate else null,
            ItemClickAction(this, header, subHeader, allItems)
        )
    }

    /**
     * The card is silently dropped when the fragment has no context.
     */
    fun addSectionView(section: ComparisonAnswersCell) {
        val context = getContext()
        if (context != null) {
            val view = BulletView(context, 1)
            view.bind(section)
            binding.header.addView(view)
        }
    }

    override fun onScrollChanged() {
        val context = getContext()
        // Guards against scroll events that arrive after the fragment lost its context.
        if (ContextUtils.isContextValid(context)) {
            val scrollView = binding.scroll
            val messageView = binding.message
            val string = getString(R.string.comparison_helper_message, firstUserName)
            scrollAndSetText(scrollView, messageView, string)
        }
    }

    override fun onNotesToggled(isNotesEnabled: Boolean) {
        // The notes flag is passed straight to the binding's refreshing state.
        binding.setRefreshing(isNotesEnabled)
    }

    companion object {
        const val defaultCount = 0

        @JvmStatic
        fun launchComparisonActivity(
            fragment: ComparisonFragment,
            user: String,
            userId: String,
            items: ArrayList<SharedComparisonQuizAnswer>
        ) {
            val activity = fragment.getActivity()
            if (activity != null && activity is ComparisonHost && ContextUtils.isContextValid(activity)) {
                val comparison = ComparisonFactory.createAnswerQuestion(
                    ComparisonType.GROWTH_ITEMS,
                    fragment.getSessionId(),
                    user,
                    userId,
                    false,
                    items,
                    false
                )
                val activity2 = fragment.getActivity()
                FragmentHostActivity.showFragment(activity2 as SessionActivity, comparison, false, 30)
                val activity3 = fragment.getActivity()
                (activity3 as SessionActivity).releaseOverlay()
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return SessionComparisonViewModel(this)
    }
}
