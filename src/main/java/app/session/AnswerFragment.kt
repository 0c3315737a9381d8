/*
 * Free-text answer page of a session: on resume the answer field is filled from answers cached in
 * QuizDataCache, and submitting saves the text back there and moves the session on. Tapping the
 * container focuses the field through ClickHandler 0 and FocusRunnable 1; tapping the counter text
 * runs ClickHandler 1, which proceeds only when updateSubmitButton reports text. binding is
 * lateinit and is created in onCreateView, so onPause, onResume and every handler rely on that
 * having run first.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lambdas.DeferredRunnable
import app.ui.binding.KeyboardEditBinding
import binder.BindingMapper
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Page
import common.ActivityUtils
import app.quiz.QuizDataCache
import extensions.hideKeyboard
import extensions.getTextString
import watchers.AnswerTextWatcher

class AnswerFragment() : SessionPageFragment() {
    lateinit var binding: KeyboardEditBinding

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            val activity: Activity = context
            ActivityUtils.setStatusBarColor(
                activity,
                R.color.black
            )
            ActivityUtils.setDarkStatusBar(activity)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingMapper.inflate(
            inflater,
            R.layout.fragment_session_quiz_text,
            container,
            false
        ) as KeyboardEditBinding
        val view: View = binding.root
        binding.setPage(page)
        // Without a page no listeners are attached, so taps and typing do nothing; ClickHandler 0
        // on the container focuses the field, 1 on the counter text submits.
        if (page != null) {
            binding.container.setOnClickListener(
                ClickHandler(
                    this,
                    0
                )
            )
            binding.counterText.setOnClickListener(
                ClickHandler(
                    this,
                    1
                )
            )
            binding.answerEditText.addTextChangedListener(
                AnswerTextWatcher(
                    1,
                    this
                )
            )
            binding.answerEditText.setOnKeyboardListener(
                DialogCallbackBinder(
                    this
                )
            )
        }
        return view
    }

    public override fun onPause() {
        super.onPause()
        // Hides the keyboard now and clears the field's focus on a later message through
        // FocusRunnable 0.
        binding.answerEditText.hideKeyboard()
        binding.answerEditText.post(FocusRunnable(this, 0))
        retainInstance = true
    }

    public override fun onResume() {
        super.onResume()
        binding.answerEditText.clearFocus()
        val page: Page? = this.page
        if (page != null) {
            val strings: List<String?>? =
                QuizDataCache.getInstance().getAnswers(page)
            if (strings != null && strings.size > 0) {
                val sb: StringBuilder = StringBuilder()
                // Each cached answer goes on its own line with a trailing newline, e.g. answers a
                // and b become a, newline, b, newline; a null entry is appended as the text null.
                for (`val`: String? in strings) {
                    sb.append(`val`).append("\n")
                }
                binding.answerEditText.setText(sb.toString())
                binding.answerEditText.post(DeferredRunnable(this, 21, sb))
            }
        }
        updateSubmitButton()
        retainInstance = true
    }

    /**
     * Enables the counter text and returns true only while the fragment is added and the field
     * holds at least one character; ClickHandler submits only on true. When the fragment is not
     * added it returns false and leaves the button as it was.
     */
    fun updateSubmitButton(): Boolean {
        var answer: String? = null
        if (super.isAdded()) {
            answer =
                binding.answerEditText.getTextString()
            if (answer.length > 0) {
                binding.counterText.isEnabled = true
                return true
            }
            binding.counterText.isEnabled = false
        }
        return false
    }

    /**
     * Saves a one-element list with the field's text, or an empty list when the field is empty,
     * for the current page; without a page nothing is saved.
     */
    fun saveAnswer() {
        val answers: MutableList<String?> = ArrayList<String?>()
        val answer: String =
            binding.answerEditText.getTextString()
        if (answer.length > 0) {
            answers.add(answer)
        }
        val page: Page? = this.page
        if (page != null) {
            QuizDataCache.getInstance()
                .saveAnswers(page, answers)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
