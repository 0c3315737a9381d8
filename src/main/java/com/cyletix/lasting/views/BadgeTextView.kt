/*
 * A text view that sets its initial text from the first attribute of a single-entry styled lookup,
 * when present, and hides itself from accessibility services.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.attrs.ThemeAttrIds

class BadgeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {
    init {
        getContext().obtainStyledAttributes(attrs, ThemeAttrIds.ATTRS_SINGLE).apply {
            getString(0)?.let { text = it }
            recycle()
        }
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
