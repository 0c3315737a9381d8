/*
 * Shows up to three comparison cards, for agreement, disagreement and growth, built from the
 * shared quiz answers. buildComparisonItems splits the answers with findPositiveAgreement,
 * findDiscussionItems and findGrowthItems. For each non-empty group it totals the notes on its
 * pages, the notes unread by the other side and the newest note time. It then passes the card to
 * addComparisonItem, which appends it or replaces an equal one. showAnswers stores a non-empty
 * list and rebuilds, a swipe asks the view model to reload, and the refresh listener is live only
 * between onResume and onPause.
 */
package app.comparison

import common.ActivityUtils
import app.di.ServiceLocator
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.cells2.ComparisonAnswersCell
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import com.garvovel.core.domain.model.extensions.findDiscussionItems
import com.garvovel.core.domain.model.extensions.findGrowthItems
import com.garvovel.core.domain.model.extensions.findPositiveAgreement
import app.ui.binding.ListScreenBinding
import dates.DateUtils

class SharedAnswersFragment : BaseComparisonFragment<ListScreenBinding>() {

    /**
     * Set only by showAnswers with a non-empty list; buildComparisonItems checks isInitialized
     * before reading it.
     */
    lateinit var sharedQuizAnswers: List<SharedComparisonQuizAnswer>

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
     * Equality decides replacement: an equal card already in cards is overwritten in its slot, so
     * new counts show without a duplicate, and a new card goes to the end. Nothing happens without
     * an attached context.
     */
    fun addComparisonItem(newItem: ComparisonAnswersCell) {
        if (context != null) {
            val items = cards
            if (items.contains(newItem)) {
                // contains and indexOfFirst both compare with ==, so after a true contains the
                // index is found.
                val index = items.indexOfFirst { it == newItem }
                if (index >= 0) {
                    items[index] = newItem
                }
            } else {
                items.add(newItem)
            }
            adapter?.updateItems(items)
        }
    }

    fun buildComparisonItems() {
        // Returns early when detached, and skips everything if no answers have arrived yet, as on
        // a first onViewBound.
        if (!ContextUtils.isContextValid(context)) {
            return
        }
        if (this::sharedQuizAnswers.isInitialized) {
            // An empty group adds no card, and a card added for it earlier stays in cards, since
            // nothing here removes cards.
            val matchingItems = sharedQuizAnswers.findPositiveAgreement()
            if (matchingItems.isNotEmpty()) {
                // A one-element list holding the group's first answer, passed as
                // buildCardFromUser's fifth argument.
                val firstItem = ArrayList<Any>()
                firstItem.add(matchingItems.first())
                val primaryUser = ServiceLocator.repository().currentUser()
                var newerNote: Note? = null
                var pageCommentsCount = 0
                var unreadCommentsCount = 0
                // Each answer's page notes add to the totals. The newest time is seeded by the
                // first page with notes, and a later page's last note wins only if both times
                // exist and it is later.
                for (item in matchingItems) {
                    val comments = ServiceLocator.repository().notesForPage(item.pageId)
                    if (comments.isNotEmpty()) {
                        if (newerNote == null) {
                            newerNote = comments.last()
                        } else {
                            val lastComment = comments.last()
                            val latestTime = lastComment.createdAt
                            // Example: held note at 09:00 and this page's last note at 09:30 gives
                            // the 09:30 note; a held note with no createdAt is never replaced.
                            if (latestTime != null && newerNote.createdAt?.let { DateUtils.isBefore(it, latestTime) } == true) {
                                newerNote = lastComment
                            }
                        }
                    }
                    pageCommentsCount += comments.size
                    // Needs a signed-in user with an id; without one this throws inside the loop.
                    val userId = primaryUser?.id!!
                    // Unread means written by someone else and with no partnerReadAt, so the
                    // user's own notes never count. Example: one own note, one read note from the
                    // other user and one unread note from them gives 1.
                    unreadCommentsCount += comments.filter { it.userId != userId && it.partnerReadAt == null }.size
                }
                // The agreement card uses the agreement header and subtitle from resources and the
                // count of matching answers.
                val item = buildCardFromUser(
                        primaryUser!!,
                        ComparisonType.AGREEMENT,
                        getString(R.string.comparison_header_agreement),
                        getString(R.string.comparison_subtitle_agreement),
                        firstItem,
                        matchingItems,
                        matchingItems.size,
                        pageCommentsCount,
                        unreadCommentsCount,
                        newerNote?.createdAt
                )
                addComparisonItem(item)
            }

            // Both strings are read even when the disagreement group turns out empty.
            val discusionText = getString(R.string.comparison_header_disagreement)
            val discusionSubt = getString(R.string.comparison_description_disagreements)

            // The discussion answers go through the same counting as the agreement group.
            val disagreeItems = sharedQuizAnswers.findDiscussionItems()
            if (disagreeItems.isNotEmpty()) {
                val firstItem = ArrayList<Any>()
                firstItem.add(disagreeItems.first())
                val primaryUser = ServiceLocator.repository().currentUser()
                var newerNote: Note? = null
                var pageCommentsCount = 0
                var unreadCommentsCount = 0
                for (item in disagreeItems) {
                    val comments = ServiceLocator.repository().notesForPage(item.pageId)
                    if (comments.isNotEmpty()) {
                        if (newerNote == null) {
                            newerNote = comments.last()
                        } else {
                            val lastComment = comments.last()
                            val latestTime = lastComment.createdAt
                            if (latestTime != null && newerNote.createdAt?.let { DateUtils.isBefore(it, latestTime) } == true) {
                                newerNote = lastComment
                            }
                        }
                    }
                    pageCommentsCount += comments.size
                    val userId = primaryUser?.id!!
                    unreadCommentsCount += comments.filter { it.userId != userId && it.partnerReadAt == null }.size
                }

                // Added after the agreement card, so on a first build the order is agreement,
                // disagreement, growth.
                val item = buildCardFromUser(
                        primaryUser!!,
                        ComparisonType.DISAGREEMENT,
                        discusionText,
                        discusionSubt,
                        firstItem,
                        disagreeItems,
                        disagreeItems.size,
                        pageCommentsCount,
                        unreadCommentsCount,
                        newerNote?.createdAt
                )
                addComparisonItem(item)
            }
            val growthText = getString(R.string.comparison_header_growth_item)
            val growthSubt = getString(R.string.comparison_header_growth_item_subtitle)

            // Growth items go through the same counting and become the third card.
            val growthItems = sharedQuizAnswers.findGrowthItems()
            if (growthItems.isNotEmpty()) {
                val firstItem = ArrayList<Any>()
                firstItem.add(growthItems.first())
                val primaryUser = ServiceLocator.repository().currentUser()
                var newerNote: Note? = null
                var pageCommentsCount = 0
                var unreadCommentsCount = 0
                for (item in growthItems) {
                    val comments = ServiceLocator.repository().notesForPage(item.pageId)
                    if (comments.isNotEmpty()) {
                        if (newerNote == null) {
                            newerNote = comments.last()
                        } else {
                            val lastComment = comments.last()
                            val latestTime = lastComment.createdAt
                            if (latestTime != null && newerNote.createdAt?.let { DateUtils.isBefore(it, latestTime) } == true) {
                                newerNote = lastComment
                            }
                        }
                    }
                    pageCommentsCount += comments.size
                    val userId = primaryUser?.id!!
                    unreadCommentsCount += comments.filter { it.userId != userId && it.partnerReadAt == null }.size
                }

                val item = buildCardFromUser(
                        primaryUser!!,
                        ComparisonType.GROWTH_ITEMS,
                        growthText,
                        growthSubt,
                        firstItem,
                        growthItems,
                        growthItems.size,
                        pageCommentsCount,
                        unreadCommentsCount,
                        newerNote?.createdAt
                )
                addComparisonItem(item)
            }
        }
    }

    /**
     * An empty list keeps the earlier answers and cards and shows a fixed message instead of
     * clearing the screen.
     */
    override fun showAnswers(answerList: MutableList<SharedComparisonQuizAnswer>) {
        if (answerList.isNotEmpty()) {
            sharedQuizAnswers = answerList
            buildComparisonItems()
        } else {
            showMessage("There seems to be a problem refreshing your answers for this session.")
        }
    }

    override val layoutId = R.layout.fragment_swipe_refresh_list

    /**
     * Builds from answers already held; before showAnswers has stored any, nothing is drawn.
     */
    override fun onViewBound() {
        super.onViewBound()
        val primaryUser = ServiceLocator.repository().currentUser()
        val binding = binding
        buildComparisonItems()
    }

    override fun showNextSession() {
        buildComparisonItems()
    }

    override fun createViewModel(): BaseViewModel {
        return SessionComparisonViewModel(this);
    }

    /**
     * Paired with onResume so swipes reach the fragment only while it is resumed.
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
     * Only asks the view model to reload; no cards are rebuilt here.
     */
    override fun onRefresh() {
        val viewModel = viewModel as SessionComparisonViewModel
        viewModel.refreshComparisonData()
    }

    /**
     * Pauses the hosting SessionActivity on attach and sets the dark primary colour and status bar
     * for any activity.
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
}
