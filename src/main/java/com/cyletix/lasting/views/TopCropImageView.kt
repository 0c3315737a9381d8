/*
 * An image view that scales its drawable uniformly to cover the padded area and pins it at the
 * top-left, so any overflow is cropped at the bottom or right.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(context: Context, set: AttributeSet?) : AppCompatImageView(context, set, 0) {
    init {
        setScaleType(ImageView.ScaleType.MATRIX)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // The frame is applied first so width and height below reflect the new bounds; the method
        // then reports true whatever the frame change was.
        super.setFrame(l, t, r, b)

        val matrix = Matrix()
        val vWidth = width - paddingLeft - paddingRight
        val vHeight = height - paddingTop - paddingBottom
        // With no drawable the image matrix is left as it was.
        val d = drawable ?: return true
        val dWidth = d.intrinsicWidth
        val dHeight = d.intrinsicHeight

        ((if (dWidth * vHeight > vWidth * dHeight) vHeight else vWidth).toFloat() / (if (dWidth * vHeight > vWidth * dHeight) dHeight else dWidth)).apply {
            matrix.setScale(this, this)
        }

        imageMatrix = matrix

        return true
    }
}
