/*
 * Maps an animation fraction through a table of evenly spaced sample values, interpolating
 * linearly between the two samples around it; subclasses only supply the table, which needs two or
 * more entries.
 */
package app.animation3;

import android.view.animation.Interpolator;


public abstract class PiecewiseInterpolator implements Interpolator {
   public final float[] values;
   public final float segmentWidth;

   public PiecewiseInterpolator(float[] values) {
      this.values = values;
      this.segmentWidth = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float fraction) {
      if (fraction >= 1.0F) {
         return 1.0F;
      } else {
         // With five values the segment width is 0.25; fraction 0.6 picks segment (int)2.4 = 2 and
         // returns values[2] + 0.4 * (values[3] - values[2]); the min caps the segment at length -
         // 2 so values[i + 1] exists.
         return fraction <= 0.0F ? 0.0F : this.values[Math.min((int)((float)(this.values.length - 1) * fraction), this.values.length - 2)] + (fraction - this.segmentWidth * (float)Math.min((int)((float)(this.values.length - 1) * fraction), this.values.length - 2)) / this.segmentWidth * (this.values[1 + Math.min((int)((float)(this.values.length - 1) * fraction), this.values.length - 2)] - this.values[Math.min((int)((float)(-1 + this.values.length) * fraction), this.values.length - 2)]);
      }
   }
}
