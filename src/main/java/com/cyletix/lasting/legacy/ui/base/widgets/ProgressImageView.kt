/*
 * Draws a horizontal progress bar from two drawables that each span the whole view: the progress
 * drawable is clipped to the left part and the secondary drawable to the rest. setProgressValue
 * clamps the fraction and invalidates, which triggers onDraw.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.cyletix.lasting.R
import androidx.core.content.ContextCompat

class ProgressImageView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var progress: Double = 0.0
    var progressDrawable: Drawable? = null
    var secondaryDrawable: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        canvas.save()

        // Draw the progress drawable with clipping
        canvas.clipRect(0, 0, (width * progress).toInt(), height)
        progressDrawable?.setBounds(0, 0, width, height)
        progressDrawable?.draw(canvas)

        canvas.restore()

        canvas.save()

        // Draw the secondary drawable with clipping
        canvas.clipRect(((width * progress).toInt()), 0, width, height)
        secondaryDrawable?.setBounds(0, 0, width, height)
        secondaryDrawable?.draw(canvas)

        canvas.restore()
    }

    /**
     * Null or blank uses the default series color resource; only the progress drawable is tinted.
     */
    fun setProgressColor(color: String?){
        if (color==null || color.isBlank()){
            progressDrawable?.setTint(ContextCompat.getColor(context, R.color.series_primary_default))
        }else{
            progressDrawable?.setTint(Color.parseColor(color))
        }
    }

    fun setProgressValue(progress: Double){
        this.progress = progress
        // These negated tests also catch NaN, which becomes 0.0; values outside 0..1 snap to the
        // nearest end, so 1.4 becomes 1.0.
        if (!(0.0 < this.progress)){
            this.progress=0.0
        }
        if (!(1.0 > this.progress)){
            this.progress= 1.0
        }
        invalidate()
    }
}
