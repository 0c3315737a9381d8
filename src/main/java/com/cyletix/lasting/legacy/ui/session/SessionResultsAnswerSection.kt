/*
 * Shows one answer section of the session results. The section holds a content block bound from a
 * PageSection, an optional strength or weakness count badge, and an answer view built from a
 * SessionAnswer. setStrengthCount or setWeaknessCount only creates the badge; it appears in
 * answersLayout on the next setSessionAnswer call, which rebuilds that layout with the badge
 * first. Clicks on the expand button are throttled to one per 500 ms and handed to a handler bound
 * to this section.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.TextRowBinding
import binder.BindingMapper
import clicks.ViewClickObservable
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.model.SessionAnswer
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import com.garvovel.core.domain.model.PageSection
import compat.DrawableLoader
import model.PairModel
import listeners.ResultsListener
import app.session.CallbackAdapter
import app.session.ClickHandlerLambda
import java.util.concurrent.TimeUnit

class SessionResultsAnswerSection(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned in onFinishInflate, so calling setContent before inflation throws for an
     * uninitialized lateinit property.
     */
    lateinit var contentView: SessionResultsContentLayout
    var answersLayout: LinearLayout? = null
    var answer: SessionAnswer? = null
    var expandAnswersButton: TextView? = null
    var countView: RelativeLayout? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var mListener: ResultsListener? = null

    /** The listener given with setListener (the results screen reads it when the section is tapped). */
    val listener: ResultsListener?
        get() = mListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = findViewById(R.id.contentView)
        answersLayout = findViewById(R.id.answersLayout)
        expandAnswersButton = findViewById(R.id.expandAnswersButton)
        // Only the first click in each 500 ms window reaches the handler.
        expandAnswersButton?.let { button ->
            ViewClickObservable(button)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                ?.subscribe(CallbackAdapter(8, ClickHandlerLambda(3, this)))
        }
    }

    /**
     * The layout is emptied, then refilled with the badge, if any, followed by the answer view. A
     * null answer leaves only the badge. A missing title or quiz item still adds the answer view,
     * but with nothing set on it.
     */
    fun setSessionAnswer(answer: SessionAnswer?) {
        this.answer = answer
        answersLayout?.removeAllViews()
        countView?.let { answersLayout?.addView(it) }

        answer?.let {
            val title = it.title
            val quizItem = it.quizItem
            val answerView = inflater.inflate(R.layout.view_questionnaire_answer_result, answersLayout, false) as SessionResultsAnswerView
            if (title != null && quizItem != null) {
                answerView.setQuestion(title)
                answerView.setAnswer(quizItem)
            }
            answersLayout?.addView(answerView)
        }
    }

    fun setContent(resultsSection: PageSection?) {
        resultsSection?.let {
            contentView.bind(PairModel(it.subtitle, it.content))
        }
    }

    fun setListener(listener: ResultsListener?) {
        this.mListener = listener
    }

    /**
     * Zero or negative counts leave any earlier badge in place.
     */
    fun setStrengthCount(strengthCount: Int) {
        if (strengthCount > 0) {
            val binding = BindingMapper.inflate(inflater, R.layout.session_strength_weakness_count, answersLayout, false).let { it as TextRowBinding }
            countView = binding.rootView as RelativeLayout

            binding.setText(strengthCount.toString())
        }
    }

    /**
     * Uses the same layout as the strength badge but gives it a red tape background and dark red
     * text. Only one countView is held, so if both counts are set, the later call's badge wins.
     */
    fun setWeaknessCount(weaknessCount: Int) {
        if (weaknessCount > 0) {
            val binding = BindingMapper.inflate(inflater, R.layout.session_strength_weakness_count, answersLayout, false).let { it as TextRowBinding }
            countView = binding.rootView as RelativeLayout?

            countView?.background = DrawableLoader.getDrawable(context, R.drawable.tape_red)

            binding.countText.setTextColor(ContextCompat.getColor(context, R.color.red_dark))
            binding.setText(weaknessCount.toString())
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
