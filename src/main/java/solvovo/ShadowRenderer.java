/*
 * Holds the paints, path and gradient arrays for drawing a shadow, with the three shadow colours
 * derived from one base colour.
 */
package solvovo;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public int ambientShadowColor;
    public int keyShadowColor;
    public int spotShadowColor;
    /**
     * Shared static gradient buffers: three start colours with stops 0, 0.5 and 1, and four end
     * colours whose first two stops both sit at 0.
     */
    public static final int[] startColors = new int[3];
    public static final float[] startPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] endColors = new int[4];
    public static final float[] endPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowRenderer() {
        setShadowColor(-16777216);
        this.clearPaint.setColor(0);
        // edgePaint is copied from cornerPaint after the FILL style is set, so both paints fill.
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        // setAlphaComponent keeps the colour's RGB and replaces its alpha: 68 for key, 20 for
        // ambient and 0 for spot; shadowPaint takes the key colour.
        this.keyShadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.ambientShadowColor = ColorUtils.setAlphaComponent(color, 20);
        this.spotShadowColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.keyShadowColor);
    }
}
