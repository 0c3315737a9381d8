/*
 * Shows one question with a list of answer rows, where each row is a SessionResultsSingleAnswer
 * inflated from view_questionnaire_single_answer_result. Each row gets its title from a QuizItem
 * and an icon chosen by that item's tag. The three icon drawables live in this view.
 * applyDrawables fills any missing one with a default resource, and it runs in onFinishInflate and
 * again at the start of setAnswer and setAnswers. The same drawables are then copied into each
 * row. Rows are added only after onFinishInflate has found answersLayout; before that, addView is
 * skipped through the safe call.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.QuizItem
import app.enums.TagType

class SessionResultsAnswerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var question: TextView? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var answersLayout: LinearLayout? = null

    var strengthDrawable: Drawable? = null
    var weaknessDrawable: Drawable? = null
    var neutralDrawable: Drawable? = null

    /**
     * Stores the three given drawables, then replaces each null with its default resource. The
     * other methods pass the current fields back in, so a call only fills gaps and keeps any
     * drawable set earlier.
     */
    fun applyDrawables(
        strengthDrawable: Drawable?,
        weaknessDrawable: Drawable?,
        neutralDrawable: Drawable?,
    ) {
        this.strengthDrawable = strengthDrawable
        this.weaknessDrawable = weaknessDrawable
        this.neutralDrawable = neutralDrawable

        if (this.strengthDrawable == null) {
            this.strengthDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_stren2)
        }
        if (this.weaknessDrawable == null) {
            this.weaknessDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_weakness2)
        }
        if (this.neutralDrawable == null) {
            this.neutralDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_age)
        }
    }

    /**
     * Looks up the child views by id. setQuestion and both answer setters depend on these lookups
     * and do nothing visible before them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        this.question = findViewById(R.id.question)
        this.answersLayout = findViewById(R.id.answers_info_layout)

        this.applyDrawables(
            strengthDrawable,
            weaknessDrawable,
            neutralDrawable
        )
    }

    fun setAnswer(quizItem: QuizItem) {
        this.applyDrawables(
            strengthDrawable,
            weaknessDrawable,
            neutralDrawable
        )

        // The row is inflated with answersLayout as parent only for its layout params and is not
        // attached yet; it is added at the end. The cast throws if the layout's root is not a
        // SessionResultsSingleAnswer.
        val singleSection: SessionResultsSingleAnswer = inflater.inflate(R.layout.view_questionnaire_single_answer_result, answersLayout, false) as SessionResultsSingleAnswer
        // Overwrites the defaults the row loaded in its own onFinishInflate with this view's
        // drawables, so the parent and its rows show the same icons.
        singleSection.applyDrawables(
            strengthDrawable,
            weaknessDrawable,
            neutralDrawable
        )
        singleSection.setAnswer(quizItem)
        // WEAKNESS shows the weakness icon and STRENGTH the strength icon; any other tag shows the
        // neutral drawable copied into the row above.
        when (quizItem.tag) {
            TagType.WEAKNESS -> singleSection.setIsStrengthIcon(false)
            TagType.STRENGTH -> singleSection.setIsStrengthIcon(true)
            else -> singleSection.icon?.setImageDrawable(singleSection.neutralDrawable)
        }

        // Appends after any rows added before. Nothing here clears answersLayout, so repeated
        // calls build up rows.
        answersLayout?.addView(singleSection)
    }

    /**
     * Runs the same per-item steps as setAnswer for each item in list order; an empty list adds no
     * rows.
     */
    fun setAnswers(quizItems: List<QuizItem>) {
        this.applyDrawables(
            strengthDrawable,
            weaknessDrawable,
            neutralDrawable
        )

        for (quizItem in quizItems) {
            val singleSection: SessionResultsSingleAnswer = inflater.inflate(R.layout.view_questionnaire_single_answer_result, answersLayout, false) as SessionResultsSingleAnswer
            singleSection.applyDrawables(
                strengthDrawable,
                weaknessDrawable,
                neutralDrawable
            )
            singleSection.setAnswer(quizItem)
            when (quizItem.tag) {
                TagType.WEAKNESS -> singleSection.setIsStrengthIcon(false)
                TagType.STRENGTH -> singleSection.setIsStrengthIcon(true)
                else -> singleSection.icon?.setImageDrawable(singleSection.neutralDrawable)
            }

            answersLayout?.addView(singleSection)
        }
    }

    fun setQuestion(newQuestion: String) {
        question?.text = newQuestion
    }
}
