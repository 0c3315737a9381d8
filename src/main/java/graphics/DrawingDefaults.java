/*
 * One shared PointF for drawing code to reuse, in a static holder that cannot be instantiated.
 */
package graphics;

import android.graphics.PointF;

/**
 * Shared drawing values: a scratch point that drawing code reads (and may overwrite) instead of
 * allocating one per call.
 */
public final class DrawingDefaults {
    public static final PointF defaultPoint = new PointF();

    private DrawingDefaults() {
    }
}
