/*
 * Builds one quiz page of a session. It inflates the layout, adds a toggle button for each quiz
 * item and, when the page allows another answer, a free-text button, then restores earlier
 * selections and text from the quiz answer cache. Taps go through onSelectionToggled, which keeps
 * selectedItems in step with the buttons. In single-selection mode a tap saves the selection and
 * moves the session to the next page; otherwise updateNextButton refreshes the next-button label.
 * updateInputState, reached through updateFavouriteSelection, opens or closes the free-text answer
 * and, in single mode, drops item choices once text is typed. hasAnyAnswer combines selectedItems,
 * inputAnswers and the typed text.
 */
package app.comparison

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.notes.QuizAnswerCache
import app.session.CallbackAdapter
import app.session.ClickHandlerLambda as LambdaOnGlobalLayoutListener
import app.session.SessionPageFragment
import app.session.SwitchClickListener
import app.ui.binding.QuizPageBinding
import app.view.listeners.GlobalLayoutWatcher
import app.view.listeners.LayoutOnceListener
import com.bumptech.glide.Glide
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.Series
import app.data.LayoutChangeListener as LambdaGlobalLayoutListener
import common.ActivityUtils
import app.di.ServiceLocator
import app.util.LiveDataUtils
import app.logging.LogTagFactory
import app.quiz.QuizDataCache
import timber.log.Timber
import androidx.core.content.ContextCompat
import app.session.BaseSessionActivity
import clicks.ClickStream
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import extensions.isKeyboardVisible
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class SessionSelectionFragment : SessionPageFragment() {
    /**
     * Restored in onCreateView from the key that onSaveInstanceState writes; each button copies it
     * when built, so changing it later doesn't reach buttons that already exist.
     */
    var isSingleSelectionMode = false
    /**
     * Assigned in onCreateView; because it is lateinit, any method that reads it before the view
     * exists throws.
     */
    lateinit var binding: QuizPageBinding
    /**
     * Result of hasAnyAnswer from the last updateNextButton run that passed the ready check.
     */
    var hasSelection: Boolean = false

    /**
     * Holds the selection buttons and the input answer button
     */
    val mSelectionButtons: ArrayList<View> = ArrayList()
    /**
     * Items chosen on this page: isItemSelected fills it while buttons are restored, taps change
     * it, and single-selection mode saves it to the cache as the page's selections.
     */
    var selectedItems: ArrayList<QuizItem> = ArrayList()
    /**
     * Backing flag shared by favouriteSelectionExpanded and inputVisible.
     */
    var isShowingExpandedSession: Boolean = false
    /**
     * Written only by saveInputAnswer, which clears it first, so it holds at most one entry;
     * hasInputAnswer counts that entry even after the field is emptied.
     */
    val inputAnswers: ArrayList<String> = ArrayList()

    /**
     * Holding a reference to the input answer button
     */
    var inputAnswerButton: SessionSelectionInputButton? = null
    /**
     * Registered on the root's view tree observer at the end of onCreateView, only when a page
     * exists.
     */
    val globalLayoutListener = LambdaGlobalLayoutListener(5, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Status and system bar styling is applied only when the host context is an Activity.
        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, 2131099684)
            ActivityUtils.applySystemBarStyle(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.quiz_page, container, false)

        val rootView = binding.root
        // Only a recreated fragment gets a bundle; a fresh one keeps the field's current value.
        if (savedInstanceState != null) {
            isSingleSelectionMode = savedInstanceState.getBoolean("singleSelectionMode")
        }
        binding.setVisible(isSingleSelectionMode)
        val page = this.page
        if (page != null) {
            binding.setPage(page)

            val sessionId = page.sessionId
            // A page without a session id never has cached quiz data, so its selected flag starts
            // false.
            val quizData = if (sessionId == null) null else QuizDataCache.quizAnswerCache().getQuizData(
                sessionId.toLong()
            )
            binding.setSelected(
                quizData != null && quizData.hasPageAnswers(
                    page.id
                )
            )
            // Reset before the buttons are built because isItemSelected appends each restored item
            // here; e.g. stored items 3 and 7 among four buttons leave selectedItems as [3, 7].
            selectedItems = ArrayList()
            if (context != null) {
                binding.header.footer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.session_buttons_background_color
                    )
                )
            }
            val quizItems = page.quizItems
            if (quizItems != null && !quizItems.isEmpty()) {
                for (quizItem in quizItems) {
                    val button =
                        inflater.inflate(R.layout.quiz_item_v2, binding.container, false) as SessionSelectionButton
                    button.singleSelectionMode = isSingleSelectionMode
                    val selectedItemId = quizItem.id
                    // An id of -1 is never looked up, so such an item always starts unselected.
                    button.isSelected = selectedItemId != -1L && this.isItemSelected(
                        page,
                        selectedItemId
                    )
                    button.setTitle(quizItem.title ?: "")
                    button.setSelectionListener(
                        QuizFragment(
                            this,
                            button,
                            quizItem
                        )
                    )
                    // Also kept in mSelectionButtons so a single-selection tap can switch every
                    // button off.
                    mSelectionButtons.add(button)
                    binding.container.addView(button)
                }
                if (page.allowOtherAnswer) {
                    val adjustListener: (Boolean) -> Unit = { LambdaOnGlobalLayoutListener(6, this).invoke(it) }
                    // If the root already has a valid layout, the current keyboard state is
                    // applied at once and stored in a BooleanRef that the watcher receives;
                    // otherwise the listener waits for a layout change.
                    if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                        val height = Ref.BooleanRef()
                        height.element = rootView.isKeyboardVisible()
                        adjustListener.invoke(height.element)
                        rootView.viewTreeObserver.addOnGlobalLayoutListener(
                            GlobalLayoutWatcher(
                                rootView,
                                height,
                                adjustListener
                            )
                        )
                    } else {
                        rootView.addOnLayoutChangeListener(
                            LayoutOnceListener(
                                rootView,
                                adjustListener
                            )
                        )
                    }

                    inputAnswerButton =
                        layoutInflater.inflate(R.layout.quiz_item_input_v2, binding.container, false) as SessionSelectionInputButton
                    val inputButton = inputAnswerButton
                    if (inputButton != null) {
                        inputButton.listener = (
                            ListenerAdapter(this)
                        )
                        mSelectionButtons.add(inputButton)
                        binding.container.addView(inputAnswerButton)
                        // An action-button click listener that is already set is kept, not
                        // replaced.
                        if (!binding.footer.actionButton.hasOnClickListeners()) {
                            binding.footer.actionButton.setOnClickListener(
                                SwitchClickListener(this, 2, inputButton)
                            )
                        }
                    }


                    val textResponses = if (page != null)
                        QuizDataCache.quizAnswerCache().getTextResponses(page)
                    else
                        null
                    if (textResponses != null && !textResponses.isEmpty()) {
                        // Stored text parts are joined with no separator, so ["Hi", " there"]
                        // shows as "Hi there".
                        val builder = StringBuilder()
                        for (answer in textResponses) {
                            builder.append(answer)
                        }
                        if (inputAnswerButton != null) {
                            inputAnswerButton!!.setInput(builder.toString())
                        }
                    }
                    // Receives hasAnyAnswer's result, which is true when restored items or
                    // restored text exist.
                    binding.setEmpty(hasAnyAnswer())
                }
                // Reached only for pages with at least one quiz item; a missing session or series
                // id leaves the header without an image.
                val session = ServiceLocator.repository().getSession(page.sessionId)
                val series: Series?
                if (session == null || session.seriesId == null) {
                    series = null
                } else {
                    series = ServiceLocator.repository().getSeries(
                        session.seriesId!!.toLong()
                    )
                }
                var imageUrl = if (series == null) null else series.formSelectUrl
                if (imageUrl != null) {
                    if (!"lp_live".startsWith("_live", false) && imageUrl.startsWith(
                            "http://",
                            false
                        )
                    ) {
                        imageUrl = imageUrl.replace("http://", "https://")
                    }

                    // Glide is given the application context from ServiceLocator, not the
                    // fragment.
                    Glide.with(
                        ServiceLocator.appContext()
                    )
                        .load(imageUrl)
                        .into(
                            binding.header.footer
                        )
                }
                // After one tap, further taps within 500 ms are dropped; the two modes differ only
                // in the constants passed to CallbackAdapter and QuizNextClickAction.
                if (isSingleSelectionMode) {
                    ClickStream(binding.content.nextButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(
                            CallbackAdapter(
                                10,
                                QuizNextClickAction(this, page, 0)
                            )
                        )
                } else {
                    ClickStream(binding.content.nextButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(
                            CallbackAdapter(
                                11,
                                QuizNextClickAction(this, page, 1)
                            )
                        )
                }
            }
            // Without a page, the root is returned with no buttons, no next-button refresh and no
            // layout listener.
            updateNextButton()
            rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            return rootView
        }
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreateView reads back.
        outState.putBoolean("singleSelectionMode", this.isSingleSelectionMode)
    }

    fun saveInputAnswer() {
        // Blank text keeps the earlier saved answer; non-blank text replaces it.
        val input = this.inputAnswerButton?.inputText ?: ""
        if (!input.isBlank()) {
            inputAnswers.clear()
            inputAnswers.add(input)
        }
    }

    /**
     * Looks up the stored selections of the page; a stored item with the given id is
     * added to the selected items.
     */
    private fun isItemSelected(page: Page?, itemId: Long): Boolean {
        val cache = QuizDataCache.quizAnswerCache()
        var selections: ArrayList<QuizItem>? = null
        if (page != null) {
            // Ids are narrowed to Int to match the cache's map keys.
            val pageId = page.id.toInt()
            val sessionId = page.sessionId?.toInt()
            Timber.tag(LogTagFactory.tagOf(cache))
                .d("getting quiz selections for session: [$sessionId] -> page [$pageId]")
            if (sessionId != null) {
                val quizDataBySession = cache.quizDataBySession
                val fallbackQuizDataBySession = cache.fallbackQuizDataBySession
                // The primary map is tried first; when its entry has no list, or an empty list,
                // for this page, the fallback map is used, and an empty fallback list counts as
                // none.
                if (quizDataBySession.get(sessionId) != null) {
                    selections = quizDataBySession.get(sessionId)?.selectionsPerPage?.get(pageId)
                    if (selections == null || selections.isEmpty()) {
                        selections = fallbackQuizDataBySession.get(sessionId)?.selectionsPerPage
                            ?.get(pageId)?.takeIf { it.isNotEmpty() }
                    }
                } else {
                    selections = fallbackQuizDataBySession.get(sessionId)?.selectionsPerPage
                        ?.get(pageId)?.takeIf { it.isNotEmpty() }
                }
            }
        }
        if (selections != null) {
            for (selection in selections) {
                if (itemId == selection.id) {
                    selectedItems.add(selection)
                    // Returns on the first match, so one call adds at most one item.
                    return true
                }
            }
        }
        return false
    }

    fun updateNextButton() {
        // Nothing changes until LiveDataUtils.isReady reports ready for this fragment, so
        // hasSelection can lag behind the real answer state.
        if (LiveDataUtils.isReady(this)) {
            hasSelection = this.hasAnyAnswer()
            // Single mode keeps its label, since a tap there moves straight to the next page.
            if (!isSingleSelectionMode) {
                val defaultText =
                    if (this.hasSelection) getString(R.string.button_next_text) else getString(R.string.button_skip_default_text)
                binding.content.setNextButtonText(defaultText)
            }
            binding.setLoaded(this.hasSelection)
        }
    }

    fun onSelectionToggled(
        button: SessionSelectionButton,
        quizItem: QuizItem
    ) {
        // In single mode selectedItems is emptied and every item button is switched off before the
        // tapped one is toggled; e.g. with A chosen, tapping B leaves selectedItems as [B].
        if (isSingleSelectionMode) {
            selectedItems.clear()
            for (selectionButton in mSelectionButtons) {
                if (selectionButton is SessionSelectionButton) {
                    selectionButton.isSelected = false
                }
            }
        }
        val page = this.page
        if (page != null && page.allowedSelectNumber != null) {
            // This only blocks turning a button on, and only once the count reaches
            // allowedSelectNumber. A null limit skips the check, and turning a button off always
            // passes.
            if (selectedItems.size >= (page.allowedSelectNumber ?: 0) && !button.selected) {
                return
            }
        }
        button.isSelected = !button.selected
        if (button.selected) {
            selectedItems.add(quizItem)
        } else {
            // Removal relies on QuizItem equality.
            selectedItems.remove(quizItem)
        }
        if (isSingleSelectionMode) {
            // Choosing an item replaces a typed answer: the field, inputAnswers and the cached
            // text responses are emptied. Then the selection is saved under the session's current
            // page and the session advances.
            if (page != null && page.allowOtherAnswer) {
                if (inputAnswerButton != null) {
                    inputAnswerButton!!.setInput("")
                }
                inputAnswers.clear()
                QuizAnswerCache.addEmptyTextResponses(QuizDataCache.quizAnswerCache(), page)
            }
            QuizDataCache.quizAnswerCache().saveQuizSelections(sessionActivity().currentPage, selectedItems)
            sessionActivity().showNextPage()
        } else {
            // Multi-selection stays on the page and only refreshes the next button.
            updateNextButton()
        }
        // For the page with id 6201, the current user's flag is set to whether the tapped item's
        // id is 22045, on select and deselect alike, and the user is written back through the
        // repository.
        if (page != null && page.id == 6201L) {
            val user = ServiceLocator.repository().getCurrentUser()
            user?.isCurrentlyEngagedSelected = quizItem.id == 22045L
            ServiceLocator.repository().updateUser(user)
        }
    }

    fun hasAnyAnswer(): Boolean {
        return selectedItems.size > 0 || this.hasInputAnswer()
    }

    fun hasInputAnswer(): Boolean {
        val answersLists: List<*> = inputAnswers
        val size: Int
        val text =
            if (inputAnswerButton == null) null else inputAnswerButton!!.inputText
        val answer = text
        // size is 0 for non-blank text and 1 otherwise, so size xor 1 adds one exactly when text
        // is typed: saved ["a"] with an empty field gives 1 + 0 > 0, true; nothing saved and "hi"
        // typed gives 0 + 1, true.
        size = if (answer != null && !answer.isBlank()) {
            0
        } else {
            1
        }
        return (answersLists.size + (size xor 1)) > 0
    }

    fun updateInputState(show: Boolean) {
        // When hiding, the input field loses focus and becomes unfocusable.
        if (!show) {
            inputAnswerButton?.findViewById<android.widget.EditText>(R.id.input)?.apply {
                clearFocus()
                isFocusable = false
                clearFocus()
            }
            if (isSingleSelectionMode) {
                // Reads the binding's selected flag, set in onCreateView from the cached page
                // answers.
                val wasExpanded = binding.isSelected
                val typed = inputAnswerButton?.inputText
                // Blank text just collapses the view. Typed text takes over from item choices:
                // every button and selectedItems are cleared, and the view expands again only if
                // the selected flag was set.
                if (typed.isNullOrBlank()) {
                    binding.setExpanded(false)
                } else {
                    selectedItems.clear()
                    for (view in mSelectionButtons) {
                        val btn = view as? SessionSelectionButton
                        btn?.isSelected = false
                    }
                    if (wasExpanded) binding.setExpanded(true)
                }
            } else {
                binding.setExpanded(show)
            }
        } else {
            binding.setExpanded(show)
        }
        // Every path ends with a next-button refresh.
        updateNextButton()
    }

    /** The session screen this page is shown in. */
    fun sessionActivity(): SessionActivity = activity

    /** Moves the session on to its next page. */
    private fun BaseSessionActivity.showNextPage() = advancePage()

    /** Whether the free-text answer is open (the keyboard shows); the keyboard watcher and the submit click set it. */
    var favouriteSelectionExpanded: Boolean
        get() = isShowingExpandedSession
        set(value) {
            isShowingExpandedSession = value
        }

    /**
     * Shares its flag with favouriteSelectionExpanded, so writing either changes both.
     */
    var inputVisible: Boolean
        get() = isShowingExpandedSession
        set(value) {
            isShowingExpandedSession = value
        }

    /** The keyboard watcher's call: the free-text answer opens or closes with the keyboard. */
    fun updateFavouriteSelection(expanded: Boolean) = updateInputState(expanded)

    /**
     * These getters return the fragment's own collections, not copies, so changes made through
     * selectedOptions or inputValues alter the page state directly.
     */
    val singleSelectionMode: Boolean get() = isSingleSelectionMode
    val selectedOptions: MutableCollection<QuizItem> get() = selectedItems
    val optionViews: Iterable<View> get() = mSelectionButtons
    val inputValues: MutableList<String> get() = inputAnswers

    /** A typed answer was taken: the next button follows the new answer state. */
    fun submitSelection() = updateNextButton()

    companion object {
        const val REQUEST_CODE: Int = 0
        /** Read by the Java callback adapter of this screen (a class-init read); it carries no state. */
        const val pageTitle = 0
    }
}
