/*
 * A NumberPicker that tints its selection divider and enlarges the text of its number field. The
 * divider color comes from the CustomNumberPicker styleable at inflation and is gray when unset.
 * Every child the picker adds for itself goes through one of the three addView overrides, each of
 * which passes the child to updateView.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.cyletix.lasting.R

class CustomNumberPicker(
    context: Context,
    attrs: AttributeSet?
) : NumberPicker(
    context,
    attrs
) {

    init {
        val arr = context.obtainStyledAttributes(
            attrs, R.styleable.CustomNumberPicker
        )
        val defaultColor = Color.GRAY
        // Index 0 is the first attribute declared in the CustomNumberPicker styleable. Color.GRAY
        // applies when the attribute is absent.
        val selectedColor = arr.getColor(0, defaultColor)
        // The typed array must be recycled after reading; the color has already been copied out.
        arr.recycle()
        // This runs after the NumberPicker constructor, so the framework has already created the
        // divider drawable that setDividerColor looks up.
        setDividerColor(selectedColor)
    }

    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        super.addView(child, index, params)
        updateView(child)
    }

    override fun addView(
        child: View,
        params: ViewGroup.LayoutParams
    ) {
        super.addView(child, params)
        updateView(child)
    }

    private fun updateView(view: View) {
        if (view is EditText) {
            // The float textSize setter uses sp units, so this is 23sp. Only EditText children are
            // resized.
            view.textSize = 23f
        }
    }

    fun setDividerColor(color: Int) {
        // The divider drawable is a private framework field; on failure the default look stays
        try {
            val selectionDivider = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            selectionDivider.isAccessible = true
            val colorDrawable = selectionDivider[this] as Drawable
            // SRC_ATOP keeps the divider's shape and replaces its color.
            colorDrawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
            colorDrawable.invalidateSelf()
            // The picker is redrawn on a later frame so the tinted divider appears.
            postInvalidate()
        } catch (e: Exception) {
        }
    }
}
