/*
 * Draws one answer row, made of a title TextView and an icon image. The row holds strength,
 * weakness and neutral drawables, and each one defaults to a resource when unset.
 * setIsStrengthIcon switches the icon between strength and weakness only. The neutral drawable is
 * never applied here; SessionResultsAnswerView reads it from neutralDrawable and sets it on icon
 * directly.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.content.res.AppCompatResources
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.QuizItem

class SessionResultsSingleAnswer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var icon: AppCompatImageView? = null
    var answer: TextView? = null

    var strengthDrawable: Drawable? = null
    var weaknessDrawable: Drawable? = null
    var neutralDrawable: Drawable? = null

    /**
     * Stores the given drawables, then loads the default resource for each one still null.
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
     * The drawable fields are still null at this point, so this call loads all three defaults. A
     * row used without a parent still has icons.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        this.answer = findViewById(R.id.single_answer)
        this.icon = findViewById(R.id.single_answer_icon)
        this.applyDrawables(
            strengthDrawable,
            weaknessDrawable,
            neutralDrawable
        )
    }

    /**
     * true shows strengthDrawable and false shows weaknessDrawable; nothing happens if icon was
     * not found.
     */
    fun setIsStrengthIcon(isStrength: Boolean) {
        icon?.setImageDrawable(
            if (isStrength) {
                strengthDrawable
            } else {
                weaknessDrawable
            }
        )
    }

    fun setAnswer(quizItem: QuizItem) {
        answer?.text = quizItem.title
    }
}
