/*
 * Shows one comparison card in a swipe-to-refresh list, built from the answers held in pageList.
 * refreshComparisonItems totals three things across the answers' pages: the note count, the notes
 * unread from others and the newest note time. It then builds either a full card or an intro card,
 * inserts it into cards or replaces an equal one, and hands the list to the adapter. showAnswers,
 * onViewBound and showNextSession all lead into that rebuild, while a swipe asks
 * SessionComparisonViewModel to reload. The refresh listener is attached in onResume and removed
 * in onPause, and the error view's buttons get ViewClickListener only while a refresh is shown.
 */
package app.comparison

import common.ActivityUtils
import app.di.ServiceLocator
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AlertDialogs
import app.ui.binding.ListScreenBinding
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import app.text.StringUtils
import app.notes2.ComparisonViewModel
import dates.DateUtils
import app.notes.NoteFilter

class ComparisonFragment2 : BaseComparisonFragment<ListScreenBinding>() {

    // A full comparison card (true) or the intro card with the default texts (false)
    var showComparison = true

    companion object {
        /** Read by DialogDismissListener's branch of this screen (no paging here). */
        const val pageSize = 0
    }

    /**
     * Builds a new LinearLayoutManager on every call and attaches it, with the shared adapter, to
     * the recycler view.
     */
    override fun onDataRefresh() {
        layoutManager = LinearLayoutManager(context)
        val binding = binding
        val layoutManager = layoutManager
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    override fun onNotesToggled(showNotes: Boolean) {
        binding.setHasData(showNotes)
    }

    /**
     * Does nothing until pageList is set. The counts stay zero unless flag is true, and the card
     * then has no newest time.
     */
    fun refreshComparisonItems() {
        val pageList = pageList
        if (pageList != null) {
            val primaryUser = ServiceLocator.repository().currentUser()

            var pageCommentCount = 0
            var unreadCommentCount = 0
            var newestNote: Note? = null
            if (flag) {
                for (answer in pageList) {
                    val comments = ServiceLocator.repository().notesForPage(answer.pageId)
                    if (comments.isNotEmpty()) {
                        // The last note of each page is the candidate. The first page with notes
                        // seeds newestNote, and a later candidate replaces it only when both times
                        // are known and the held one is earlier. Example: held 10:00, candidate
                        // 11:00 gives 11:00; a held note with no createdAt is never replaced.
                        if (newestNote == null) {
                            newestNote = comments.last()
                        } else {
                            val lastComment = comments.last()
                            val latestTime = lastComment.createdAt
                            if (latestTime != null && newestNote.createdAt?.let { DateUtils.isBefore(it, latestTime) } == true) {
                                newestNote = lastComment
                            }
                        }
                    }
                    pageCommentCount += comments.size
                    // Needs a current user with an id; with none this line throws inside the loop.
                    val userId = primaryUser?.id!!
                    unreadCommentCount += comments.filter { NoteFilter.isUnreadFromOther(userId, it) }.size
                }
            }

            // showComparison picks the card. The full card needs comparisonType set, while the
            // intro card takes its two texts from string resources and gets false as its twelfth
            // argument.
            val cell = if (showComparison) {
                buildCardFromUser(
                    primaryUser!!,
                    comparisonType!!,
                    secondUserName,
                    pageTitle,
                    null,
                    pageList,
                    pageList.size,
                    pageCommentCount,
                    unreadCommentCount,
                    newestNote?.createdAt
                )
            } else {
                createCardWithDefaults(
                    primaryUser!!,
                    secondUserName,
                    pageTitle,
                    !primaryUser.isPrimaryUser,
                    !primaryUser.isPrimaryUser,
                    primaryUser.userDisplayName,
                    primaryUser.userDisplayName,
                    getString(R.string.comparison_intro_compare_points),
                    getString(R.string.comparison_intro_compare_points_missing_second),
                    pageList,
                    pageList.size,
                    false,
                    unreadCommentCount,
                    pageCommentCount,
                    newestNote?.createdAt
                )
            }


            val items = cards
            // Without an attached context the built card is dropped and the list is left as it
            // was.
            if (context != null) {
                // An equal card (the same labels) is replaced where it stands, so its counts are new.
                if (!items.contains(cell)) {
                    items.add(cell)
                } else {
                    items[items.indexOf(cell)] = cell
                }
                // Passes the whole list, so the adapter gets the added or replaced card together
                // with the older ones.
                adapter?.updateItems(items)
            }
        }
    }

    /**
     * Pauses the hosting SessionActivity and recolours the dark primary colour and status bar as
     * soon as the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.paused()
        }

        if (context is Activity) {
            ActivityUtils.updatePrimaryColorDark(context, R.color.colorDarkBlue)
            ActivityUtils.refreshStatusBar(context)
        }
    }

    /**
     * Removing the listener here and adding it back in onResume keeps swipes from reaching the
     * fragment while it is not resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.swipeRefresh.setOnRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity is SessionActivity) {
            activity.paused()
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Stores the list first, because refreshComparisonItems reads pageList rather than taking an
     * argument.
     */
    override fun showAnswers(answerList: MutableList<SharedComparisonQuizAnswer>) {
        pageList = answerList
        refreshComparisonItems()
    }

    override fun onRefresh() {
        val viewModel = viewModel as SessionComparisonViewModel
        viewModel.refreshComparisonData()
    }

    override val layoutId = R.layout.fragment_swipe_refresh_list

    override fun onViewBound() {
        super.onViewBound()
        val binding = binding
        val primaryUser = ServiceLocator.repository().currentUser()

        refreshComparisonItems()
    }

    override fun showNextSession() {
        refreshComparisonItems()
    }

    override fun createViewModel(): BaseViewModel {
        return SessionComparisonViewModel(this);
    }

    /**
     * Falls back to the literal "Comparison" when no second user name is set.
     */
    override fun getDefaultTitle(): String {
        return secondUserName ?: "Comparison"
    }

    override fun updateNoteText(text: String?) {
        super.updateNoteText(text)
        // The retry button is enabled only when StringUtils.isBlank reports the note text as not
        // blank.
        binding.errorView.retryButton.isEnabled = !StringUtils.isBlank(text)
        binding.refreshViews()
    }

    /**
     * While refreshing, each error button gets a ViewClickListener once (code 0 for retry, 1 for
     * secondary), and the hasOnClickListeners checks stop repeated calls from replacing them. When
     * the refresh ends only the retry listener is cleared; the secondary one stays attached.
     */
    override fun onRefreshRequested(isRefreshing: Boolean) {
        binding.setRefreshing(isRefreshing)
        binding.refreshViews()

        if (isRefreshing) {
            if (!binding.errorView.retryButton.hasOnClickListeners()) {
                binding.errorView.retryButton.setOnClickListener(ViewClickListener(this, 0))
            }

            if (!binding.errorView.secondaryButton.hasOnClickListeners()) {
                binding.errorView.secondaryButton.setOnClickListener(ViewClickListener(this, 1))
            }
        } else {
            if (binding.errorView.retryButton.hasOnClickListeners()) {
                binding.errorView.retryButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Returns true only when it opened the confirm dialog. An invalid context, no bound bindings
     * or notes that are all blank give false.
     */
    override fun canShowNotes(): Boolean {
        val context = context
        if (ContextUtils.isContextValid(context)) {
            val bindal = boundBindings
            if (bindal.isNotEmpty()) {

                // ask for confirmation while any note still holds text
                val selected = bindal.filterNot { StringUtils.isBlank((it as ComparisonViewModel).noteText) }.firstOrNull()
                if (selected != null) {
                    // The prompt is formatted with the count of all bound bindings, not just those
                    // holding text. Cancel goes to DialogDismissListener(0), and continue goes to
                    // DialogClickListener code 0, which finishes the session screen.
                    val dialog = AlertDialogs.showDialog(context, null, getString(R.string.show_notes_confirm_prompt, bindal.size), getString(R.string.cancel), DialogDismissListener(0), getString(R.string.continue_), DialogClickListener(0, this))
                    dialog?.show()
                    return true
                }
            }
        }
        return false
    }
}
