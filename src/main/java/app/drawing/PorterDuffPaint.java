/*
 * Paint whose mode constructor turns on anti-aliasing and a Porter-Duff transfer mode, and whose
 * setAlpha clamps its argument to 0..255 before applying it.
 */
package app.drawing;

import graphics.DrawingDefaults;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
   public PorterDuffPaint(PorterDuff.Mode mode) {
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      super(1);
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   @Override
   public final void setAlpha(int alpha) {
      // Below API 30 the alpha goes straight into the top byte of the color, keeping its RGB;
      // alpha 300 clamps to 255, so color 0x00336699 becomes 0xFF336699.
      if (Build.VERSION.SDK_INT < 30) {
         int color = this.getColor();
         PointF point = DrawingDefaults.defaultPoint;
         this.setColor(color & 16777215 | Math.max(0, Math.min(255, alpha)) << 24);
      } else {
         PointF point = DrawingDefaults.defaultPoint;
         super.setAlpha(Math.max(0, Math.min(255, alpha)));
      }
   }

   @Override
   public final void setTextLocales(LocaleList locales) {
   }

   public PorterDuffPaint() {
   }

   public PorterDuffPaint(int flags) {
      super(flags);
   }
}
