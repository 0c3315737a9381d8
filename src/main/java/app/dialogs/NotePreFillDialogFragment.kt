/*
 * Shows a full-screen dialog of canned note texts and sends the one the user picks through the
 * hosting activity. The texts depend on the comparison type and on whether other people have
 * already left notes on the page. onCreate reads the session, comparison type, page type, answer
 * number and page id from the arguments, and onCreateView inflates the layout and hides the send
 * bar. onViewCreated loads the page's notes from the repository, picks a prefill set and builds
 * one PrefillItemView row per entry, with this fragment as each row's listener. Both the send bar
 * and the submit button call sendSelectedNote, which forwards selectedItem to ComparisonContract
 * by type and then closes the dialog.
 */
package app.dialogs

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.DialogFragment
import app.cells2.NoteAnswerCell
import app.comparison.FragmentLoaderPair
import app.di.ServiceLocator
import app.prefill.PrefillItemView
import app.prefill.PrefillListener
import app.ui.ViewList
import app.ui.binding.IconTextBinding2
import app.ui.binding.NoteDetailBindingBase
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.legacy.ui.base.widgets.Header

class NotePreFillDialogFragment : DialogFragment(), PrefillListener {

    var sessionId: Long? = null
    /**
     * Must be assigned before onViewCreated reads it, and onCreate assigns it only when arguments
     * are present.
     */
    lateinit var comparisonType: ComparisonType
    private var pageType: String? = null
    private var responseNumber: Int? = null
    private var pageId: Long? = null
    var prefillController: FragmentLoaderPair? = null
    lateinit var mBinding: NoteDetailBindingBase
    /**
     * The chosen suggestion; sendSelectedNote sends nothing while this is null.
     */
    var selectedItem: NoteAnswerCell? = null

    /** The question (page type) and answer number the notes are for, as the analytics report them. */
    val question: String?
        get() = pageType

    /**
     * The same number that sendSelectedNote passes on as a Long, with null sent as 0.
     */
    val questionPosition: Int?
        get() = responseNumber

    /** Shows the send button while a suggestion is chosen. */
    fun updateActionButton(enabled: Boolean) = setNotesButtonVisible(enabled)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong and getInt return 0 for a missing key, so once arguments exist,
            // sessionId, responseNumber and pageId become 0 rather than null.
            sessionId = it.getLong("SESSION_ID_EXTRA")
            // A missing name falls back to AGREEMENT, while a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            comparisonType = it.getString("COMPARISON_TYPE_EXTRA")?.let {
                ComparisonType.valueOf(it)
            } ?: ComparisonType.AGREEMENT
            pageType = it.getString("TYPE_EXTRA").toString()
            responseNumber = it.getInt("RESPONSE_NUMBER_EXTRA")
            pageId = it.getLong("PAGE_ID_EXTRA")
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PreFillDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = NoteDetailBindingBase.inflate(inflater)
        // Setting INVISIBLE first means the next call finds the bar already hidden, so the bar
        // starts hidden without playing the slide-out animation.
        mBinding.notesBar.notesButtonContainer.visibility = View.INVISIBLE
        setNotesButtonVisible(false)

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the dialog window over the whole screen. This is done in onStart, where
            // the dialog and its window already exist.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.AppSlideAnimationFade)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.header.apply {
            setLightText(true)
            // The cast throws ClassCastException if the header binding's root is not a Header.
            val title = root as Header
            title.hideProgressViews()
            title.refreshIconTint()
            title.setBackButtonListener {
                dismiss()
            }
            title.setLightHeaderTheme(false)
        }

        // Animates the suggestion rows as they are added further down.
        mBinding.topContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        val user = ServiceLocator.repository().currentUser()
        val allNotes = pageId?.let {
            ServiceLocator.repository().notesForPage(it.toLong())
        }
        // Notes on this page written by the current user
        val replyCount = allNotes?.let {
            allNotes.toMutableList()
                .filter {
                    // With no current user this test is false for every note, so replyCount is 0
                    // and every note counts as someone else's.
                    user != null && it.userId == user.id
                }
                .size
        } ?: 0
        // Notes on this page written by others
        val totalReplies = allNotes?.let {
            if (allNotes.isNotEmpty()) {
                // For example, 5 notes of which 2 are the user's gives 5 - 2 = 3.
                allNotes.count() - replyCount
            } else {
                0
            }

        } ?: 0

        // If anyone else has written a note (totalReplies > 0), the type's replies set is used;
        // otherwise its suggestions set is used.
        val prefills = when (comparisonType) {
            ComparisonType.AGREEMENT -> {
                if (totalReplies > 0) NotePreFill.positiveAgreementReplies
                else NotePreFill.positiveAgreementSuggestions
            }
            ComparisonType.DISAGREEMENT -> {
                if (totalReplies > 0) NotePreFill.disagreementReplies
                else NotePreFill.disagreementSuggestions
            }
            ComparisonType.EXERCISE ->  {
                if (totalReplies > 0) NotePreFill.exerciseReplies
                else NotePreFill.exerciseSuggestions
            }
            ComparisonType.GROWTH_ITEMS -> {
                if (totalReplies > 0) NotePreFill.growthReplies
                else NotePreFill.growthSuggestions
            }
        }

        // Ranked entries fill the top container with the flag true, and unranked entries fill the
        // bottom container with false.
        val primaryItemCells = prefills.ranked.map {
            NoteAnswerCell(it, true)
        }

        // Clears any children the inflated layout already holds, so only the rows built here
        // remain.
        mBinding.topContainer.removeAllViews()

        if (primaryItemCells.isNotEmpty()) {
            primaryItemCells.forEach {
                PrefillItemView(requireContext()).apply {
                    // Each row reports back to this fragment through PrefillListener.
                    setListener(this@NotePreFillDialogFragment)
                    bind(it)
                    this@NotePreFillDialogFragment.mBinding.topContainer.addView(this)
                }
            }
        }

        val secondaryItemCells = prefills.unranked.map {
            NoteAnswerCell(it, false)
        }

        mBinding.bottomContainer.removeAllViews()

        if (secondaryItemCells.isNotEmpty()) {
            secondaryItemCells.forEach {
                PrefillItemView(requireContext()).apply {
                    setListener(this@NotePreFillDialogFragment)
                    bind(it)
                    this@NotePreFillDialogFragment.mBinding.bottomContainer.addView(this)
                }
            }
        }

        // Both controls call sendSelectedNote, so the send bar and the submit button behave the
        // same.
        mBinding.notesBar.notesButtonContainer.setOnClickListener {
            sendSelectedNote()
        }

        mBinding.submitButton.setOnClickListener {
            sendSelectedNote()
        }
    }

    private fun setNotesButtonVisible(isVisible: Boolean) {
        with(mBinding.notesBar.notesButtonContainer) {
            if (isVisible) {
                // Checking the current visibility first keeps repeated calls from restarting the
                // slide.
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    // Starts one view-height below the resting place and slides up to it.
                    // fillAfter keeps the final position after the 400 ms run.
                    val animation = TranslateAnimation(
                        0f,  // From XDelta
                        0f,  // To XDelta
                        this.height.toFloat(),
                        0f // To YDelta
                    )
                    animation.duration = 400
                    animation.fillAfter = true
                    this.startAnimation(animation)
                }
            } else {
                if (visibility != View.INVISIBLE) {
                    visibility = View.INVISIBLE
                    // The reverse slide: from the resting place down by the view's own height.
                    val animation = TranslateAnimation(
                        0f,  // From XDelta
                        0f,  // To XDelta
                        0f,
                        this.height.toFloat() // To YDelta
                    )
                    animation.duration = 400
                    animation.fillAfter = true
                    this.startAnimation(animation)
                }
            }
        }

    }

    private fun sendSelectedNote() {
        selectedItem?.let { item ->
            if (dialog?.isShowing == true) {
                when (comparisonType) {

                    // If the parent fragment's activity does not implement ComparisonContract, the
                    // as? cast yields null and nothing is sent, yet dismiss below still runs.
                    ComparisonType.DISAGREEMENT -> parentFragment?.activity?.let {
                        (it as? ComparisonContract)?.sendDisagreedText(
                            item.item.text,
                            item.item.id,
                            responseNumber?.toLong() ?: 0
                        )
                    }
                    ComparisonType.AGREEMENT -> {
                        parentFragment?.activity?.let {
                            (it as? ComparisonContract)?.sendAgreedText(
                                item.item.text,
                                item.item.id,
                                responseNumber?.toLong() ?: 0
                            )
                        }
                    }
                    ComparisonType.EXERCISE -> {
                        parentFragment?.activity?.let {
                            (it as? ComparisonContract)?.sendExerciseText(
                                item.item.text,
                                item.item.id,
                                responseNumber?.toLong() ?: 0

                            )
                        }
                    }

                    ComparisonType.GROWTH_ITEMS -> {
                        parentFragment?.activity?.let {
                            (it as? ComparisonContract)?.sendGrowthText(
                                item.item.text,
                                item.item.id,
                                responseNumber?.toLong() ?: 0

                            )
                        }
                    }
                }
                dismiss()
            }
        }
    }

    companion object {
        /** The same under the name the suggestion rows' click listener calls. */
        fun updateItemViews(selected: NoteAnswerCell, views: ViewList) = bindItemToViews(selected, views)

        /**
         * Marks as selected only the rows whose cell equals selected (compared with ==) and
         * rebinds every PrefillItemView so its look follows. Other view types, and rows with no
         * bound cell, are skipped.
         */
        fun bindItemToViews(selected: NoteAnswerCell, views: ViewList) {
            views.forEach {
                if(it is PrefillItemView) {
                    val itemView = it
                    val cell = (itemView.mBinding as IconTextBinding2).item
                    cell?.let {
                        cell.isSelected = cell == selected
                        itemView.bind(cell)
                    }
                }
            }
        }
    }
}
