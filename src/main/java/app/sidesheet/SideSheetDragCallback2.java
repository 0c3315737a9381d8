/*
 * Computes edge-dependent geometry and drag decisions for a side sheet. Side 0 uses one set of
 * formulas and every other side value uses a mirrored set. Z and Y derive the hidden and expanded
 * reference positions from the behavior's fields. X, b0 and d0 measure a child's edge against
 * those positions, while a0 and c0 test velocities alone.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback2 extends androidx.loader.app.a_2 {
  public final int side;

  public final SideSheetBehavior behavior;

  public SideSheetDragCallback2(SideSheetBehavior behavior, int side) {
    this.side = side;
    this.behavior = behavior;
  }

  // Slide fraction for the given edge position.
  public final float X(int left) {
    switch (side){
      case 0:
        int hiddenOffset = Z();
        // Example: with Z = -316 and Y = 0, left = -158 gives 0.5. When Y equals Z the float
        // division yields infinity or NaN instead of throwing.
        return (left - hiddenOffset) / (float) (Y() - hiddenOffset);
      default:
        float hiddenOffset2 = Z();
        return (hiddenOffset2 - left) / (hiddenOffset2 - Y());

    }
  }

  // Edge position when the sheet is expanded.
  public final int Y() {
    switch (side){
      case 0:
        return Math.max(0, behavior.n + behavior.o);
      default:
        // Example: with Z = 1080, l = 300 and o = 16 this is 764. The max clamps it to 0 when l +
        // o exceeds Z.
        return Math.max(0, (Z() - behavior.l) - behavior.o);
    }
  }

  // Edge position when the sheet is hidden.
  public final int Z() {
    switch (side){
      case 0:
        return (-behavior.l) - behavior.o;
      default:
        return behavior.m_3;
    }
  }

  public final boolean a0(float xVelocity) {
    switch (side){
      case 0:
        // A zero or NaN velocity returns false on both sides, since only a strict comparison
        // passes.
        if (!(xVelocity > 0.0f)) return false;

        return true;
      default:
        if (!(xVelocity < 0.0f)) return false;

        return true;
    }
  }

  public final boolean b0(View child) {
    switch (side) {
      case 0:
        // The threshold is half the span, using integer division. With Y = 0 and Z = -316 it is
        // 158, so a right edge of 100 returns true.
        if (child.getRight() >= (Y() - Z()) / 2) return false;
        return true;
      default:
        // With Z = 1080 and Y = 764 the threshold is 922, so a left edge of 950 returns true.
        if (child.getLeft() <= (Z() + Y()) / 2) return false;

        return true;
    }
  }

  public final boolean c0(float xVelocity, float yVelocity) {
    switch (side){
      case 0:
        // Both branches apply the same rule: horizontal speed must beat vertical speed and also
        // exceed 500. A speed of exactly 500 returns false.
        if (!(Math.abs(xVelocity) > Math.abs(yVelocity))) return false;

        float abs = Math.abs(xVelocity);
        if (abs <= 500) return false;
        return true;
      default:
        if (!(Math.abs(xVelocity) > Math.abs(yVelocity))) return false;

        float abs2 = Math.abs(xVelocity);
        if (abs2 <= 500) return false;
        return true;
    }
  }

  public final boolean d0(View child, float xVelocity) {
    switch (side){
      case 0:
        float left = child.getLeft();
        // Example: k = 0.1, xVelocity = -1000 and left = -50 give |-150| > 0.5, so the result is
        // true.
        if (!(Math.abs((behavior.k * xVelocity) + left) > 0.5f)) return false;
        return true;
      default:
        float right = child.getRight();
        if (!(Math.abs((xVelocity * behavior.k) + right) > 0.5f)) return false;

        return true;
    }
  }
}
