/*
 * Draws one filled part of a horizontal track, between two fractional positions, centred on the
 * canvas origin. The length, thickness, radius, roundedCaps and inset properties must be set
 * before drawing. Long parts are a stroked line, and butt ends get rounded-rect caps. A part too
 * short to fit both radii becomes a single clipped cap.
 */
package ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.google.android.material.color.MaterialColors
import com.google.android.material.math.MathUtils

class RangeTrackDrawer : BaseDrawer() {

    var length = 0f
    var thickness = 0f
    var radius = 0f
    var roundedCaps = false
    var inset = 0f

    /**
     * Folds alpha into the colour and uses size as both width and height.
     */
    override fun draw(canvas: Canvas, paint: Paint, start: Float, end: Float, color: Int, alpha: Int, size: Int) {
        drawRange(canvas, paint, start, end, MaterialColors.compositeARGBWithAlpha(color, alpha), size, size)
    }

    fun drawRange(canvas: Canvas, paint: Paint, start: Float, end: Float, color: Int, width: Int, height: Int) {
        var start = start
        var end = end
        start = start.coerceIn(0f, 1f)
        end = end.coerceIn(0f, 1f)
        // Squeezes [0,1] into [1−inset,1]: with inset 0.5, start 0.2 becomes 0.6.
        start = MathUtils.lerp(1f - inset, 1f, start)
        end = MathUtils.lerp(1f - inset, 1f, end)
        // Grows from 0 to width as start goes from 0 to 0.01, so it is the full width beyond that;
        // start 0.005 with width 10 gives 5.
        val dx = (width * start.coerceIn(0f, 0.01f) / 0.01f).toInt()
        // Shrinks from height to 0 as end goes from 0.99 to 1.
        val dy = (height * (1f - end.coerceIn(0.99f, 1f)) / 0.01f).toInt()
        val ox = (start * length + dx).toInt()
        val oy = (end * length - dy).toInt()
        // Shifting by half the length centres the track on x=0.
        val cx = -length / 2f
        val cy = 0f
        // Nothing is drawn when the start pixel passes the end.
        if (ox <= oy) {
            val x0 = ox + radius
            val x1 = oy - radius
            val r = radius * 2f
            paint.color = color
            paint.isAntiAlias = true
            paint.strokeWidth = thickness
            // When the radii overlap, the ends meet or cross and no line fits.
            if (x0 >= x1) {
                drawCap(canvas, paint, PointF(x0 + cx, cy), PointF(x1 + cx, cy), r, thickness)
            } else {
                paint.style = Paint.Style.STROKE
                paint.strokeCap = if (roundedCaps) Paint.Cap.ROUND else Paint.Cap.BUTT
                canvas.drawLine(x0 + cx, cy, x1 + cx, cy, paint)
                if (!roundedCaps && radius > 0f) {
                    paint.style = Paint.Style.FILL
                    if (x0 > 0f) {
                        drawCap(canvas, paint, PointF(x0 + cx, cy), null, r, thickness)
                    }
                    if (x1 < length) {
                        drawCap(canvas, paint, PointF(x1 + cx, cy), null, r, thickness)
                    }
                }
            }
        }
    }

    /**
     * The length parameter shadows the track length. The corner radius is scaled by the thickness
     * ratio and is at most half the width. With radius 4, thickness 8 and width 8, the cap is a
     * circle.
     */
    fun drawCap(canvas: Canvas, paint: Paint, pt: PointF, offset: PointF?, length: Float, thickness: Float) {
        val t = minOf(thickness, this.thickness)
        val r = minOf(length / 2f, radius * t / this.thickness)
        val rect = RectF(-length / 2f, -t / 2f, length / 2f, t / 2f)

        paint.style = Paint.Style.FILL

        canvas.save()
        // Clipping to the same rect placed at offset paints only where the two caps overlap.
        if (offset != null) {
            canvas.translate(offset.x, offset.y)
            val path = Path()
            path.addRoundRect(rect, r, r, Path.Direction.CCW)
            canvas.clipPath(path)
            canvas.translate(-offset.x, -offset.y)
        }
        canvas.translate(pt.x, pt.y)

        canvas.drawRoundRect(rect, r, r, paint)
        // Undoes the translations and clip, so later draws are unaffected.
        canvas.restore()
    }
}
