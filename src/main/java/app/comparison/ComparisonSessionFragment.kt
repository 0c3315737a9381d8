/*
 * Shows a session comparison screen as a single summary card, built from the current page answers
 * and their notes, inside a swipe-to-refresh list. Answers arrive through setAnswers and are kept
 * in pageList. setupViews, onResume, onDataChanged and setAnswers all rebuild the card through
 * refreshAnswers, which merges it into cards and submits them to noteCallbacks. Pull-to-refresh is
 * forwarded to SessionComparisonViewModel. The note save and cancel buttons get
 * SessionNoteClickListener handlers only once refreshing is turned on. The swipe listener is
 * attached in onResume and cleared in onDestroyView.
 */
package app.comparison

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.collections.ListUtils
import app.config.StringUtils
import app.dialog.AlertDialogs
import app.notes.NoteOwnership
import app.startup.ActivityUtils
import app.startup.ServiceLocator
import app.ui.binding.ListScreenBinding
import app.util.DateUtils
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

class ComparisonSessionFragment : BaseComparisonFragment<ListScreenBinding>()
{
    /**
     * The same LinearLayoutManager is kept in the inherited layoutManager field and set on the
     * RecyclerView, whose adapter is noteCallbacks, the adapter that refreshAnswers later submits
     * cards to.
     */
    override fun setupList() {
        layoutManager = LinearLayoutManager(context)
        (requireBinding() as ListScreenBinding).rv.let {
            it.layoutManager = layoutManager
            it.adapter = noteCallbacks
        }
    }

    override fun onRefreshRequested(newRefreshState: Boolean) {
        (requireBinding() as ListScreenBinding).setRefreshing(newRefreshState)
        (requireBinding() as ListScreenBinding).executePendingBindings()

        // Turning refreshing on attaches the save (action 0) and cancel (action 1) listeners only
        // when none exist yet, so repeated calls never stack handlers. Turning it off clears only
        // the save listener and leaves cancel attached.
        if (newRefreshState) {
            if (!(requireBinding() as ListScreenBinding).noteLayout.saveButton.hasOnClickListeners()) {
                (requireBinding() as ListScreenBinding).noteLayout.saveButton.setOnClickListener(
                    SessionNoteClickListener(
                        0,
                        this
                    )
                )
            }

            if (!(requireBinding() as ListScreenBinding).noteLayout.cancelButton.hasOnClickListeners()) {
                (requireBinding() as ListScreenBinding).noteLayout.cancelButton.setOnClickListener(
                    SessionNoteClickListener(
                        1,
                        this
                    )
                )
            }
        } else if ((requireBinding() as ListScreenBinding).noteLayout.saveButton.hasOnClickListeners()) {
            (requireBinding() as ListScreenBinding).noteLayout.saveButton.setOnClickListener(null)
        }
    }

    override fun onNotesToggled(shouldShowNotes: Boolean) {
        (requireBinding() as ListScreenBinding).setHasData(shouldShowNotes)
    }

    /**
     * Rebuilds the summary card from pageList: the note counts of every answered page are summed,
     * and the newest final note across pages gives the card's date. Example: pages with 2 and 3
     * notes give agreeResponses 5, which is passed as both count arguments. Nothing happens when
     * pageList is null or empty.
     */
    fun refreshAnswers() {
        if (!pageList.isNullOrEmpty()) {
            pageList?.let { user ->
                val comparisonUser = ServiceLocator.instance().currentUser()
                var latestNote: Note? = null
                var agreeResponses = 0

                for (answer in user) {
                    val userNotes = ServiceLocator.instance().notesForPage(answer.pageId)

                    if (userNotes.isNotEmpty()) {
                        if (latestNote == null) {
                            // Each page offers only the last item of its note list as a candidate
                            // for the newest note.
                            latestNote = ListUtils.terminalItem(userNotes)
                        } else {
                            val lastNote = ListUtils.terminalItem(userNotes)
                            val lastCreatedAt = lastNote.createdAt

                            // A later page's last note replaces the current one only when both
                            // dates exist and the current one is earlier. If the current latest
                            // note has no createdAt, it is never replaced.
                            if (lastCreatedAt != null && latestNote?.createdAt?.let {
                                    DateUtils.isBefore(it, lastCreatedAt)
                                } == true
                            ) {
                                latestNote = lastNote
                            }
                        }
                    }

                    val totalUserNotes = userNotes.size
                    agreeResponses += totalUserNotes

                    val userId = comparisonUser?.id!!
                    val headerInfo = userNotes.filter { userNote ->
                        NoteOwnership.isWrittenBy(userId, userNote)
                    }

                    headerInfo.size
                }

                // The card takes pageTitle and pageSubtitle, which setupViews assigns before its
                // own refresh call.
                val comparisonInfo = buildCardFromUser(
                    comparisonUser!!,
                    ComparisonType.EXERCISE,
                    pageTitle,
                    pageSubtitle,
                    null,
                    user,
                    user.size,
                    agreeResponses,
                    agreeResponses,
                    latestNote?.createdAt
                )
                // Without an attached context the card is built, but cards and the adapter are
                // left untouched.
                context?.let {
                    val existingInfo = cards
                    // An equal card is swapped in at its existing position, so the list order
                    // stays stable. Otherwise the new card is appended at the end.
                    if (existingInfo.contains(comparisonInfo)) {
                        val i =
                            existingInfo.indexOfFirst { agreeCount -> agreeCount == comparisonInfo }

                        if (i >= 0) {
                            existingInfo[i] = comparisonInfo
                        }
                    } else {
                        existingInfo.add(comparisonInfo)
                    }

                    noteCallbacks?.submitList(existingInfo)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is told the comparison is showing both here on attach and again on
        // every resume.
        if (context is SessionActivity) {
            context.onComparisonShown()
        }

        (context as? Activity)?.let {
            ActivityUtils.setStatusBarColor(it, 2131100498)
            ActivityUtils.applySystemBarStyle(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (requireBinding() as ListScreenBinding).swipeRefresh.setOnRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()

        val dialogInterface = activity

        if (dialogInterface != null && dialogInterface is SessionActivity) {
            dialogInterface.onComparisonShown()
        }

        // Answers are rebuilt before the swipe listener is reattached, so each resume shows
        // current note counts.
        refreshAnswers()
        (requireBinding() as ListScreenBinding).swipeRefresh.setOnRefreshListener(this)
    }

    override fun setAnswers(answers: List<SharedComparisonQuizAnswer>) {
        // The answers must be stored first because refreshAnswers reads pageList.
        pageList = answers

        refreshAnswers()
    }

    /**
     * Pull-to-refresh only forwards to the view model made in createViewModel. No card is rebuilt
     * here.
     */
    override fun onRefresh() {
        (requireViewModel() as SessionComparisonViewModel).refreshComparisonData()
    }

    override val layoutResId: Int?
        get() = 2131558625

    override fun setupViews() {
        super.setupViews()
        ServiceLocator.instance().currentUser()
        // Titles must be set before refreshAnswers runs, because it passes them into the card.
        pageTitle = getString(2132017381)
        pageSubtitle = getString(2132017380)

        requireBinding() as ListScreenBinding
        refreshAnswers()

        (requireBinding() as ListScreenBinding).swipeRefresh.isEnabled = true
    }

    override fun onDataChanged() {
        refreshAnswers()
    }

    override fun createViewModel(): BaseViewModel {
        return SessionComparisonViewModel(this)
    }

    override fun getDefaultTitle(): String {
        return getString(2132017379)
    }

    /**
     * The save button stays enabled only while the note text is non-blank, so a text of only
     * spaces disables it. Pending bindings run at once, so the new state shows immediately.
     */
    override fun updateNoteText(newText: String?) {
        super.updateNoteText(newText)

        (requireBinding() as ListScreenBinding).noteLayout.saveButton.isEnabled = !StringUtils.isBlank(newText)
        (requireBinding() as ListScreenBinding).executePendingBindings()
    }

    /**
     * Returns true only after showing a dialog. That happens when the c_2.w0 check passes on the
     * context and at least one bound binding holds non-blank note text. The message count is the
     * size of all bound bindings, not only those with text. Otherwise returns false and shows
     * nothing.
     */
    override fun canShowNotes(): Boolean {
        if (com.bumptech.glide.c_2.w0(context)) {
            val noteBindings = boundBindings

            if (noteBindings.isNotEmpty()
                && noteBindings.firstOrNull { !StringUtils.isBlank(it.noteText) } != null
            ) {
                val notesDialog =
                    getString(2132017887, noteBindings.size)
                AlertDialogs.showAlertDialog(
                    context,
                    null,
                    notesDialog,
                    getString(2132017245),
                    DialogDismissListener(1),
                    getString(2132017313),
                    DialogClickListener(1, this)
                )?.show()

                return true
            }
        }

        return false
    }
}
