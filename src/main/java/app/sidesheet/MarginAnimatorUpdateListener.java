/*
 * Drives one side sheet margin from a ValueAnimator. On each frame it interpolates using the
 * captured start margin, the animated fraction and 0. It writes the result to the left or right
 * margin according to the callback's side, then requests a new layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.Interpolators;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SideSheetBehavior behavior;

  public final ViewGroup.MarginLayoutParams params;

  public final int startMargin;

  public final View view;

  public MarginAnimatorUpdateListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int i, View view) {
    this.behavior = behavior;
    this.params = params;
    this.startMargin = i;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    SideSheetDragCallback2 callback = this.behavior.a;

    int lerp = Interpolators.lerp(startMargin, animator.getAnimatedFraction(), 0);
    // Side 0 updates leftMargin; every other side value updates rightMargin.
    switch (callback.side){
      case 0:
        params.leftMargin = lerp;
        break;
      default:
        params.rightMargin = lerp;
        break;
    }
    // Changing the params object alone does not move the view; the layout request is what applies
    // the new margin.
    view.requestLayout();
  }
}
