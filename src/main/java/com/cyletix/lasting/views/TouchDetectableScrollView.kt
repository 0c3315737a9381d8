/*
 * A scroll view kept out of accessibility, whose listener property accepts a value but always
 * reads back null and whose scroll callback only defers to ScrollView.
 */
package com.cyletix.lasting.views

import scroll.ScrollChangeListener
import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class TouchDetectableScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    // The listener is not retained
    var myScrollChangeListener: ScrollChangeListener?
        get() = null
        set(value) {}

    override fun onScrollChanged(l: Int, t: Int, old_l: Int, old_t: Int) {
        super.onScrollChanged(l, t, old_l, old_t)
    }

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
