/*
 * An image view that scales its drawable uniformly to fill the padded area and anchors it to the
 * bottom-left, so any overflow is cropped at the top or right. The matrix is rebuilt in setFrame
 * before the frame is applied, so each layout pass uses the current measured size.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BottomCropImage(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        return if (drawable == null) {
            super.setFrame(l, t, r, b)
        } else {
            imageMatrix.let { matrix ->
                val vWidth = measuredWidth - paddingLeft - paddingRight
                val vHeight = measuredHeight - paddingTop - paddingBottom

                val dWidth = drawable.intrinsicWidth
                val dHeight = drawable.intrinsicHeight

                // The scale is set by the axis that must be filled: a 100x200 drawable in a
                // 100x100 view gives 10000 > 20000 false, so scale = 100/100 = 1 and the source
                // rect spans y 100..200, the bottom half.
                val scale =
                    (if (dWidth * vHeight > vWidth * dHeight) vHeight else vWidth) / (if (dWidth * vHeight > vWidth * dHeight) dHeight else dWidth).toFloat()

                // Map the bottom part of the drawable onto the whole view
                matrix.setRectToRect(
                    RectF(0F, dHeight.toFloat() - vHeight.toFloat() / scale, vWidth.toFloat() / scale, dHeight.toFloat()),
                    RectF(0F, 0F, vWidth.toFloat(), vHeight.toFloat()),
                    Matrix.ScaleToFit.FILL
                )

                imageMatrix = matrix
            }

            super.setFrame(l, t, r, b)
        }
    }
}
