/*
 * Describes one animation segment: start and end values, the frames it spans and optional easing
 * interpolators. getStartProgress and getEndProgress turn those frames into fractions of the
 * owning DrawContext's frame range, each computed once and cached in a field. getEndProgress
 * builds on getStartProgress by adding the segment's length. With no DrawContext the segment spans
 * the whole range, 0 to 1.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.DrawContext;
import value.KeyframeValue;

public class Keyframe {
  public final DrawContext composition;
  public final Object startValue;
  /**
   * Not final, unlike startValue, so it can be replaced after construction; endFrame below
   * likewise.
   */
  public Object endValue;
  public final Interpolator interpolator;
  public final Interpolator inInterpolator;
  public final Interpolator outInterpolator;
  public final float startFrame;

  public Float endFrame;
  // Sentinel values meaning "not set yet"
  public float startProgress = -3.9876458E06F;
  public float endProgress = -3.9876458E06F;
  public int startFrameIndex = 784923401;
  public int endFrameIndex = 784923401;

  /**
   * Float.MIN_VALUE marks a cache as not yet computed; a real progress equal to it would just be
   * recomputed on each call.
   */
  public float startProgressCache = Float.MIN_VALUE;
  public float endProgressCache = Float.MIN_VALUE;
  public PointF startPoint = null;
  public PointF endPoint = null;

  public Keyframe(DrawContext composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.inInterpolator = null;
    this.outInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(DrawContext composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator inInterpolator, Interpolator outInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.inInterpolator = inInterpolator;
    this.outInterpolator = outInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Separate in and out interpolators with no end frame, so getEndProgress yields 1 whenever a
   * DrawContext is present.
   */
  public Keyframe(DrawContext composition, Object startValue, Object endValue, Interpolator inInterpolator, Interpolator outInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.inInterpolator = inInterpolator;
    this.outInterpolator = outInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * Static segment holding one value at both ends; with no DrawContext its progress runs from 0 to
   * 1.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.inInterpolator = null;
    this.outInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.inInterpolator = null;
    this.outInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public final float getStartProgress() {
    DrawContext draw = composition;
    if (draw == null) {
      return 0.0F;
    } else {
      if (startProgressCache == Float.MIN_VALUE) {
        // Example: a range of frames 0 to 100 and startFrame 25 give 0.25. Equal range bounds give
        // an infinite or NaN result rather than an exception.
        startProgressCache = (startFrame - draw.startFrame) / (draw.endFrame - draw.startFrame);
      }

      return startProgressCache;
    }
  }

  public final float getEndProgress() {
    DrawContext value = composition;
    // With no DrawContext the full range is assumed and nothing is cached.
    if (value == null) return 1.0F;

    if (endProgressCache == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgressCache = 1.0F;
      } else {
        float otherProgress = getStartProgress();
        float frameDiff = endFrame - startFrame;
        float endValueFloat = value.endFrame - value.startFrame;
        // Start progress plus the segment's share of the range: frames 25 to 75 within 0 to 100
        // give 0.25 + 50/100 = 0.75.
        endProgressCache = otherProgress + frameDiff / endValueFloat;
      }
    }
    return endProgressCache;
  }

  /**
   * True only when all three interpolators are null, as with the value-only and KeyframeValue
   * constructors.
   */
  public final boolean hasNoInterpolators() {
    if (interpolator == null) {
      return inInterpolator == null && outInterpolator == null;
    }
    return false;
  }

  public final String toString() {
    return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
