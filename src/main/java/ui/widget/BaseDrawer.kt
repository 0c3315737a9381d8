/*
 * Has one abstract method, which takes the caller's canvas and paint, so each subclass decides
 * only the shape it draws.
 */
package ui.widget

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws one part of a progress track onto a canvas: the segment from [start] to [end] (fractions
 * of the track, 0..1) in [color] at [alpha], [size] being the track's thickness in pixels.
 * Subclasses (RangeTrackDrawer) decide the shape.
 */
abstract class BaseDrawer {
    abstract fun draw(canvas: Canvas, paint: Paint, start: Float, end: Float, color: Int, alpha: Int, size: Int)
}
