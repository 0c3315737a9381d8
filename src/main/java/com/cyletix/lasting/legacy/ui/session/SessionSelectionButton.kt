/*
 * Renders a selectable option made of an outline container, a title and a tick image. setSelected
 * overrides View.setSelected and keeps the state in a private field exposed as selected. It then
 * changes the tick icon, the tint and the outline background to match the state.
 * singleSelectionMode only decides which tick icon a selected button shows. Clicks go to the
 * outline, so the listener has to be attached after onFinishInflate. The height helpers let
 * callers measure the option and force its outline to a given height.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyletix.lasting.R
import compat.DrawableLoader
import widgets.ImageTinting

class SessionSelectionButton(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {
    var outline: ConstraintLayout? = null
    var title: TextView? = null
    var tick: AppCompatImageView? = null

    var titleText: String? = null
    var singleSelectionMode: Boolean = false

    /**
     * Holds the last value passed to setSelected; outside code reads it through selected.
     */
    private var isSelected: Boolean = false
        private set
    val selected: Boolean
        get() = isSelected

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.outline = findViewById(R.id.selection_outline)
        this.title = findViewById(R.id.selection_title)
        this.tick = findViewById(R.id.selection_tick)
    }

    override fun setSelected(selected: Boolean) {
        // The super call keeps View's own selected state, so drawable states and accessibility
        // still follow it.
        super.setSelected(selected)
        this.isSelected = selected

        if (isSelected) {
            // A selected button shows icon_clsoe1 in single-selection mode and icon_confirm1
            // otherwise, tinted with the selected tick colour.
            tick?.setImageResource(if (singleSelectionMode) {
                R.drawable.icon_clsoe1
            } else {
                R.drawable.icon_confirm1
            })
            tick?.let { ImageTinting.setTintColor(it, R.color.multi_choice_selected_tick) }
            outline?.background = DrawableLoader.getDrawable(context, R.drawable.bordered_background_fillable_tinted)
        } else {
            // An unselected button shows shape_circle tinted with the border colour over the
            // untinted background.
            tick?.setImageResource(R.drawable.shape_circle)
            tick?.let { ImageTinting.setTintColor(it, R.color.multi_choice_border_color) }
            outline?.background = DrawableLoader.getDrawable(context, R.drawable.bordered_background_fillable)
        }
    }

    /**
     * Also keeps the text in titleText, so it can be read without going through the TextView.
     */
    fun setTitle(title: String) {
        this.title?.text = title
        this.titleText = title
    }

    /**
     * measuredHeight is 0 until a measure pass has run; a missing view also gives 0.
     */
    fun getTextHeight(): Int = this.title?.measuredHeight ?: 0
    fun getItemHeight(): Int = this.outline?.measuredHeight ?: 0

    fun setItemHeight(newHeight: Int) {
        // Assigning layoutParams back to itself makes the view request a new layout, so the
        // changed height takes effect; changing the height field alone would not.
        this.outline?.layoutParams?.height = newHeight
        this.outline?.layoutParams = this.outline?.layoutParams
    }

    /**
     * The listener only receives taps on the outline. It does not change selection, so it must
     * call setSelected itself.
     */
    fun setSelectionListener(listener: OnClickListener) {
        this.outline?.setOnClickListener(listener)
    }
}
