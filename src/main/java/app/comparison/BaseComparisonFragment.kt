/*
 * Base for the comparison screens. It holds the session and comparison fields that the factories
 * set, the note input state, a counter of running operations and the filter selection. The counter
 * drives onRefreshRequested on the UI thread. buildComparisonCard turns answers into one section
 * per page, with labels for each side, note cells from the store and an unread flag, and wraps
 * them in a card with an optional rating label. The other builders normalise their inputs and
 * delegate to it. onCreateView copies sessionId into the view model, so sessionId must be set
 * before the view is created.
 */
package app.comparison

import app.adapter.HomeCellAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewModelFragment
import androidx.databinding.ViewDataBinding as BindingBase
import app.ui.binding.ExploreSearchBinding
import app.cells2.AnswerCell
import app.cells2.NoteCell
import app.cells2.CommonAnswerSectionCell as QuestionCell
import app.cells2.UserAnswerInfo
import app.cells2.ComparisonAnswersCell as UserAnswerInfoCard
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.common.base.BaseViewModel
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.User
import dates.TimeAgoFormatter
import app.session2.ComparisonListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as NoteListener
import noteutils.NoteReadChecks
import app.comparison.ComparisonAction
import app.notes2.ComparisonViewModel
import sessions.SessionAdapter
import sorting.ComparatorHolder
import kotlinx.datetime.LocalDateTime as ReminderTime
import app.di.ServiceLocator as AppContext
import util.TextSpanUtils

/**
 * Several methods cast getViewModel() to SessionComparisonViewModel, so every subclass's view
 * model must be one, or those calls throw ClassCastException.
 */
abstract class BaseComparisonFragment<TDataBinding : BindingBase> : BaseViewModelFragment<TDataBinding, BaseViewModel>(), NoteListener, ComparisonListener {

    companion object {
        const val DEFAULT_INDEX = 0
        /** The same default under the name the Java runnables (DeferredAction) read. */
        const val FLAGS = DEFAULT_INDEX
    }

    /** The session player hosting this comparison page (the runnables move it to its next page). */
    fun getBaseSessionActivity(): app.session.BaseSessionActivity =
        requireActivity() as app.session.BaseSessionActivity

    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var comparisonType: ComparisonType? = null
    @JvmField
    var sessionId: Long? = null
    @JvmField
    var firstUserName: String? = null
    @JvmField
    var secondUserName: String? = null
    @JvmField
    var pageTitle: String? = null
    @JvmField
    var flag = true
    @JvmField
    var pageList: List<SharedComparisonQuizAnswer>? = null
    var noteBinding: ComparisonViewModel? = null
    var notePreFill: NotePreFill? = null
    var adapter: SessionAdapter? = SessionAdapter(null)   // the cards list (updateItems)
    @JvmField
    var notesEnabled = true
    val cards: ArrayList<Any> = ArrayList()
    /**
     * resetNoteInput drops the current note binding from this set when it clears the input.
     */
    val boundBindings: HashSet<ComparisonViewModel> = HashSet()
    val noteCallbacks = HomeCellAdapter(1)
    // The getter forms Java callers read next to the fields above (the factories set the fields).
    fun getSessionId(): Long? = sessionId

    fun getComparisonType(): ComparisonType? = comparisonType

    // Counter of running operations (see adjustPendingCount)
    var pendingCount = 0

    /** The screen's binding and view model under the names the comparison screens use. */
    val binding: TDataBinding
        get() = mBinding

    /**
     * The JVM getter is renamed because the default name, getViewModel, would clash with the
     * inherited getViewModel() this class calls.
     */
    @get:JvmName("viewModelValue")
    val viewModel: BaseViewModel
        get() = mViewModel

    /**
     * The default is empty; subclasses override it, and the result is read through defaultTitle.
     */
    open fun getDefaultTitle(): String {
        return ""
    }

    override fun onViewBound() {
        super.onViewBound()
        // Subclasses load their data only after the base class has bound the view, so their
        // refresh code can use the binding.
        onDataRefresh()
    }

    /** The answer section whose note is being written (its cell_answer_section binding is read on submit). */
    val bindableView: ComparisonViewModel? get() = noteBinding

    /** The answer section the comparison is filtered on (a selected section with fewer than four options), or null. */
    var selectedAnswerId: Long? = null

    /** An answer section became the filter: the cards show it as selected. */
    fun updateSelection(sectionKey: Long) {
        // Unlike selectAnswer, this does not notify the adapter, so the caller must refresh the
        // list to show the change.
        selectedAnswerId = sectionKey
    }

    /** A tap on a filtering section's title: the same section again clears the filter, another one takes it. */
    fun selectAnswer(answerId: Long) {
        // This toggles the filter. With 5 selected, tapping 5 clears it to null, and tapping 7
        // switches it to 7; the full notify then rebinds every card.
        selectedAnswerId = if (selectedAnswerId == answerId) null else answerId
        adapter?.notifyDataSetChanged()
    }

    /** The screen's title when it has none of its own (getDefaultTitle()). */
    val defaultTitle: String
        /**
         * The JVM getter is renamed so that it does not clash with the getDefaultTitle() function
         * above.
         */
        @JvmName("defaultTitleText") get() = getDefaultTitle()

    /**
     * The note input is cleared and its bindings refreshed before the reference is dropped.
     * notePreFill is cleared even when no note binding is active.
     */
    fun resetNoteInput() {
        val binding = noteBinding
        if (binding != null) {
            // The note binding's own binding must be an ExploreSearchBinding, or this cast throws.
            val mBinding = binding.mBinding as ExploreSearchBinding
            val input = mBinding.editText
            input.text?.clear()
            mBinding.refreshBindings()
            noteBinding = null
            input.clearFocus()
            if (boundBindings.contains(binding)) {
                boundBindings.remove(binding)
            }
        }
        notePreFill = null
    }

    /**
     * Calls made after the fragment loses its context change nothing, not even the counter.
     */
    fun adjustPendingCount(increase: Boolean) {
        if (com.bumptech.glide.ContextUtils.isContextValid(context)) {
            // Counter of running operations, never below zero
            pendingCount = if (increase) {
                pendingCount + 1
            } else if (pendingCount > 0) {
                // The count never goes below zero: a decrease at 0 keeps it at 0. For example, two
                // increases then one decrease leave 1, so the callback gets true.
                pendingCount - 1
            } else {
                0
            }
            if (com.bumptech.glide.ContextUtils.isContextValid(activity)) {
                // The value is taken before posting, so the UI callback sees the state at this
                // call rather than a later one.
                val isPending = pendingCount > 0
                activity?.runOnUiThread { onRefreshRequested(isPending) }
            }
        }
    }

    fun showMessage(message: String?) {
        if (com.bumptech.glide.ContextUtils.isContextValid(context)) {
            val host = activity
            // The toast is posted to the UI thread, so this can be called from a background
            // thread.
            host?.runOnUiThread {
                Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun onRefreshRequested(isPending: Boolean) {
    }

    open fun onDataRefresh() {
    }

    /**
     * The method is final so that every subclass sets the view model's sessionId right after the
     * view is created.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (getViewModel() as SessionComparisonViewModel).sessionId = sessionId
        return view
    }

    fun createLabel(nameKey: String?, nameValue: String?, isNonSelected: Boolean): AnswerCell {
        var title = nameValue
        // A null or blank value becomes the not_applicable text; for example, "  " is shown as
        // that string.
        if (title == null || title.isBlank()) {
            title = getString(R.string.not_applicable)
        }
        return AnswerCell(nameKey, title, isNonSelected)
    }

    /**
     * A null text is stored as an empty string, so the view model never holds null here.
     */
    open fun updateNoteText(text: String?) {
        (getViewModel() as SessionComparisonViewModel).noteText = text ?: ""
    }

    open fun canShowNotes(): Boolean {
        return false
    }

    fun scrollAndSetText(scrollView: ScrollView, textView: TextView, text: String) {
        // The work is posted so it runs after layout, when textView.top has its final value. The
        // scroll starts first, then the text is set.
        scrollView.post {
            scrollView.smoothScrollTo(0, textView.top)
            textView.text = text
        }
    }

    fun markNotesRead(pageId: Long) {
        val user = AppContext.store().user
        val notes = AppContext.store().getNotes(pageId)
        // This throws NullPointerException when the store has no user, so it needs a signed-in
        // user.
        val userId = user?.id!!
        // Only the notes that NoteReadChecks reports as unread for this user are passed to the
        // view model one by one.
        val unreadNotes = notes.filter { NoteReadChecks.isUnread(userId, it) }
        if (unreadNotes.isNotEmpty()) {
            unreadNotes.forEach { (getViewModel() as SessionComparisonViewModel).markNoteAsRead(it) }
        }
    }

    /**
     * Each answer becomes one section, with the first user's labels, the partner's labels, the
     * page's notes and an unread flag. After the loop, the rating label and the card are built
     * from the counts.
     */
    fun buildComparisonCard(
        user: User,
        title: String? = null,
        subtitle: String? = null,
        wordBreak: Boolean,
        selectedOnly: Boolean,
        cardFirstUserName: String,
        cardSecondUserName: String,
        cardFirstLabel: String,
        cardSecondLabel: String,
        answers: List<SharedComparisonQuizAnswer>,
        recommendationCount: Int,
        hasRecommendedValues: Boolean,
        unreadCount: Int,
        ratingIndex: Int,
        timestamp: ReminderTime?,
        translateAction: ComparisonAction? = null
    ): UserAnswerInfoCard {
        val pageContainers = ArrayList<QuestionCell>()
        for (answer in answers) {
            // A detached fragment skips every answer, because createLabel's getString needs an
            // attached fragment; the card then has no sections.
            if (!com.bumptech.glide.ContextUtils.isContextValid(context)) continue
            val aList = ArrayList<AnswerCell>()
            val bList = ArrayList<AnswerCell>()

            // Pages where neither side answered or selected anything get no section.
            if (answer.userAnswer.isEmpty() && answer.userSelections.isEmpty() && answer.partnerAnswer.isEmpty() && answer.partnerSelections.isEmpty()) {
                continue
            }

            // Only the first label of a side gets true, across both free answers and selections.
            // For example, userAnswer ["a"] with userSelections ["b","c"] gives the flags true,
            // false, false.
            var isFirst = true
            if (!answer.userAnswer.isEmpty() || !answer.userSelections.isEmpty()) {
                for (item in answer.userAnswer) {
                    aList.add(createLabel(cardFirstLabel, item, isFirst))
                    isFirst = false
                }
                for (sel in answer.userSelections) {
                    aList.add(createLabel(cardFirstLabel, sel, isFirst))
                    isFirst = false
                }
            }

            isFirst = true
            if (!answer.partnerAnswer.isEmpty() || !answer.partnerSelections.isEmpty()) {
                for (item in answer.partnerAnswer) {
                    bList.add(createLabel(cardSecondLabel, item, isFirst))
                    isFirst = false
                }
                for (sel in answer.partnerSelections) {
                    bList.add(createLabel(cardSecondLabel, sel, isFirst))
                    isFirst = false
                }
            }

            // The side without an answer gets a placeholder label
            if (answer.userAnswer.isEmpty() && answer.userSelections.isEmpty() && !(answer.partnerAnswer.isEmpty() && answer.partnerSelections.isEmpty())) {
                aList.add(createLabel(cardFirstLabel, null, true))
            } else if (!(answer.userAnswer.isEmpty() && answer.userSelections.isEmpty()) && answer.partnerAnswer.isEmpty() && answer.partnerSelections.isEmpty()) {
                // The partner side is empty here, so isFirst is still true from the reset above,
                // and the lone placeholder gets true like the first label of a filled side.
                bList.add(createLabel(cardSecondLabel, null, isFirst))
            }

            // From buildCardFromUser, these flags are isPrimaryUser and its negation, so exactly
            // one side gets true.
            val userInfo = UserAnswerInfo(cardFirstUserName, aList, wordBreak)
            val secondaryInfo = UserAnswerInfo(cardSecondUserName, bList, selectedOnly)

            // Note cells are built only when notes are enabled, a user is stored and the page has
            // notes; in every other case the list is empty.
            val notesList = if (notesEnabled) {
                val id = answer.pageId
                val currentUser = AppContext.store().user
                val pageNotes = AppContext.store().getNotes(id)
                val cellList = ArrayList<NoteCell>()
                if (currentUser != null && pageNotes.isNotEmpty()) {
                    pageNotes.forEach { note ->
                        val isPrimary = if (note.userId == currentUser.id) currentUser.isPrimaryUser else !currentUser.isPrimaryUser
                        val speaker = if (note.userId == currentUser.id) currentUser.userDisplayName else currentUser.partnerDisplayName
                        val speakerSub = if (note.userId == currentUser.id) currentUser.userDisplayName else currentUser.partnerDisplayName
                        cellList
                            .add(NoteCell(isPrimary, speaker, speakerSub, note.text, note.createdAt))
                    }
                    // sortedWith returns a new sorted list, which becomes notesList; cellList
                    // itself stays in insertion order.
                    cellList
                        .sortedWith(ComparatorHolder(21))
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }

            // The unread flag reads the store directly, so it is computed even when no user is
            // stored, using the id of the user that was passed in.
            val notesSource = if (notesEnabled) AppContext.store().getNotes(answer.pageId) else emptyList()
            val firstUserId = user.id
            // A partner's note that this user has not read yet
            val hasUnread = notesSource.firstOrNull { note ->
                note.userId != firstUserId && note.partnerReadAt == null
            } != null

            // The section's last argument allows note input only when notes are enabled and the
            // card is not showing recommended values.
            pageContainers.add(
                QuestionCell(
                    FragmentHolder(this),
                    answer.pageId,
                    answer.pageTitle,
                    userInfo,
                    secondaryInfo,
                    hasUnread,
                    notesList,
                    notesEnabled && !hasRecommendedValues
                )
            )
        }

        // The label is null unless notes are on, recommended values are shown, answers exist and a
        // timestamp is given. It is empty when ratingIndex is 0 or below.
        val ratingLabel = if (notesEnabled && hasRecommendedValues && answers.isNotEmpty() && timestamp != null) {
            if (ratingIndex > 0) {
                val d = TimeAgoFormatter.format("ago", timestamp)
                // unreadCount takes precedence over ratingIndex. With unreadCount 3, the plural
                // "you left" text gets "3". With unreadCount 0 and ratingIndex 2, the plural
                // partner text gets "2". The singular partner text is used only when ratingIndex
                // is exactly 1.
                if (unreadCount > 0) {
                    if (unreadCount == 1) {
                        AppContext.context().getString(R.string.you_left_item_text, d)
                    } else {
                        AppContext.context().getString(R.string.you_left_items_text, unreadCount.toString(), d)
                    }
                } else if (ratingIndex == 1) {
                    AppContext.context().getString(R.string.your_partner_left_item_text, d)
                } else {
                    AppContext.context().getString(R.string.your_partner_left_items_text, ratingIndex.toString(), d)
                }
            } else ""
        } else null

        // The unread indicator is on only when notes are enabled and unreadCount is above zero.
        return UserAnswerInfoCard(
            translateAction,
            title?.let { TextSpanUtils.toStyledText(it) },
            subtitle,
            pageContainers,
            recommendationCount,
            hasRecommendedValues,
            notesEnabled && unreadCount > 0,
            if (notesEnabled) ratingLabel else null
        )
    }

    /** The same card from a list whose items are answers or lists of answers (a whole page list given as one item). */
    @JvmName("createCardWithDefaultsOfItems")
    fun createCardWithDefaults(
        user: User,
        title: String?,
        subtitle: String?,
        wordBreak: Boolean,
        selectedOnly: Boolean,
        cardFirstUserName: String,
        cardSecondUserName: String,
        cardFirstLabel: String,
        cardSecondLabel: String,
        items: MutableList<Any?>,
        recommendationCount: Int,
        hasRecommendedValues: Boolean,
        unreadCount: Int,
        ratingIndex: Int,
        timestamp: ReminderTime?,
        translateAction: ComparisonAction? = null
    ): UserAnswerInfoCard = createCardWithDefaults(
        user, title, subtitle, wordBreak, selectedOnly, cardFirstUserName, cardSecondUserName, cardFirstLabel,
        cardSecondLabel,
        items.flatMap { item -> if (item is List<*>) item.filterIsInstance<SharedComparisonQuizAnswer>() else listOfNotNull(item as? SharedComparisonQuizAnswer) },
        recommendationCount, hasRecommendedValues, unreadCount, ratingIndex, timestamp, translateAction
    )

    /** [buildComparisonCard] under the name the comparison screens also call it by. */
    fun createCardWithDefaults(
        user: User,
        title: String?,
        subtitle: String?,
        wordBreak: Boolean,
        selectedOnly: Boolean,
        cardFirstUserName: String,
        cardSecondUserName: String,
        cardFirstLabel: String,
        cardSecondLabel: String,
        answers: List<SharedComparisonQuizAnswer>,
        recommendationCount: Int,
        hasRecommendedValues: Boolean,
        unreadCount: Int,
        ratingIndex: Int,
        timestamp: ReminderTime?,
        translateAction: ComparisonAction? = null
    ): UserAnswerInfoCard = buildComparisonCard(
        user, title, subtitle, wordBreak, selectedOnly, cardFirstUserName, cardSecondUserName, cardFirstLabel,
        cardSecondLabel, answers, recommendationCount, hasRecommendedValues, unreadCount, ratingIndex, timestamp,
        translateAction
    )

    /**
     * Given selections, the card shows them instead of the full answers, marks itself as having
     * recommended values, and gets a ComparisonLaunchTask that opens the full answers.
     */
    fun buildCardFromUser(
        user: User,
        type: ComparisonType,
        title: String?,
        subtitle: String?,
        selections: ArrayList<SharedComparisonQuizAnswer>?,
        answers: List<SharedComparisonQuizAnswer>,
        recommendationCount: Int,
        unreadCount: Int,
        ratingIndex: Int,
        timestamp: ReminderTime?
    ): UserAnswerInfoCard {
        val primaryUser = user.isPrimaryUser
        val userDisplayName = user.userDisplayName
        val secondaryUser = !user.isPrimaryUser
        val partnerDisplayName = user.partnerDisplayName
        val firstLabel = user.userDisplayName
        val secondLabel = user.partnerDisplayName
        val source = selections ?: answers
        val hasSelections = selections != null
        // With notes off, both counts become 0 and the timestamp null, so the card gets no rating
        // label and no unread indicator.
        val enabled = notesEnabled
        return buildComparisonCard(
            user, title, subtitle, primaryUser, secondaryUser,
            userDisplayName, partnerDisplayName, firstLabel, secondLabel,
            source, recommendationCount, hasSelections,
            if (enabled) ratingIndex else 0,
            if (enabled) unreadCount else 0,
            if (enabled) timestamp else null,
            if (selections != null) ComparisonLaunchTask(this, type, title, subtitle, answers) else null
        )
    }

    /** The same, for screens that collect the selected answers in an untyped list. */
    @JvmName("buildCardFromUserItems")
    fun buildCardFromUser(
        user: User,
        type: ComparisonType,
        title: String?,
        subtitle: String?,
        selections: ArrayList<Any>,
        answers: List<SharedComparisonQuizAnswer>,
        recommendationCount: Int,
        unreadCount: Int,
        ratingIndex: Int,
        timestamp: ReminderTime?
    ): UserAnswerInfoCard = buildCardFromUser(
        user, type, title, subtitle, selections.filterIsInstanceTo(ArrayList<SharedComparisonQuizAnswer>()),
        answers, recommendationCount, unreadCount, ratingIndex, timestamp
    )

    /**
     * Subclasses must react when notes are switched on or off.
     */
    abstract fun onNotesToggled(enabled: Boolean)
}
