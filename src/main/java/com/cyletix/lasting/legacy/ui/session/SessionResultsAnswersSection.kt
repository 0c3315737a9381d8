/*
 * Builds a results section with two parts. The first shows a PageSection's subtitle and content
 * through SessionResultsContentLayout. The second is one SessionResultsAnswerView per question in
 * a SessionAnswers. setSessionAnswers rebuilds answersLayout from scratch: it walks titlesInOrder
 * and looks up each title's selections in the selections map. Both setters must come after
 * onFinishInflate, because contentView is lateinit and answersLayout starts null.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import com.garvovel.core.domain.model.PageSection
import model.PairModel

class SessionResultsAnswersSection(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * lateinit, so calling setContent before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentView: SessionResultsContentLayout
    var answersLayout: LinearLayout? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)

    var answers: SessionAnswers? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.contentView = findViewById(R.id.session_results_content_view)
        this.answersLayout = findViewById(R.id.answers_info_layout)
    }

    fun setContent(resultsSection: PageSection?) {
        // A null section returns early and leaves whatever content was shown before.
        if (resultsSection == null) {
            return
        }

        contentView.showContent(PairModel(resultsSection.subtitle, resultsSection.content))
    }

    fun setSessionAnswers(answers: SessionAnswers) {
        this.answers = answers
        // Clears the old rows first, so calling this again replaces the list instead of appending
        // to it.
        this.answersLayout?.removeAllViews()
        if (answers.titlesInOrder.isEmpty()) {
            return
        }

        for (index in 0 until answers.titlesInOrder.size) {
            val question = answers.titlesInOrder[index]
            // Titles with no entry in selections are skipped; with titles [A, B] and selections
            // only for A, one view is added.
            val selections = answers.selections[question] ?: continue
            val answer: SessionResultsAnswerView = inflater.inflate(R.layout.view_questionnaire_answer_result, answersLayout, false) as SessionResultsAnswerView

            answer.setQuestion(question)
            answer.setAnswers(selections)

            answersLayout?.addView(answer)
        }
    }
}
