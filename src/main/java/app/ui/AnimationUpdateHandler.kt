/*
 * Per-frame animator listener whose behaviour depends on type. With 0 it invalidates the parent of
 * a decor view. With 1 it fake-drags a ViewPager2. Any other value pushes the animated elevation
 * to an ElevationDrawable and to the app bar's status bar foreground.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import decor.DecorContent
import decor.DecorHolder
import kotlin.jvm.internal.Ref
import shape.ElevationDrawable
import support.Outlines

class AnimationUpdateHandler(
  val target: Any,
  val type: Int,
  val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    when (type) {
      0 -> (((target as DecorHolder).content as DecorContent).view.parent as View).invalidate()
      1 -> {
        // The IntRef carries the previous frame's value across calls. For example, a previous
        // value of 0 and an animated value of 30 drag by -30, and then 30 is stored.
        val previousValue = target as Ref.IntRef
        val pager = extra as ViewPager2
        val animatedValue = valueAnimator.animatedValue as Int
        // Fake-drags the pager by the distance moved since the previous animation frame.
        pager.fakeDragBy(-(animatedValue - previousValue.element).toFloat())
        previousValue.element = animatedValue
      }
      else -> {
        val layout = target as AppBarLayout
        val elevation = valueAnimator.animatedValue as Float
        (extra as ElevationDrawable).setElevation(elevation)
        // The elevation is applied here only when the status bar foreground is itself an
        // ElevationDrawable.
        val drawable = layout.statusBarForeground
        if (drawable is ElevationDrawable) drawable.setElevation(elevation)
        val listeners = layout.liftOnScrollListeners.iterator()
        if (listeners.hasNext()) {
          Outlines.checkListener(listeners.next())
          throw NullPointerException()
        }
      }
    }
  }
}
