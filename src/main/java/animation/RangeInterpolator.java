/*
 * Scale depends on progress alone, passed to R5.a_2.a with 0.4 and 1.0.
 */
package animation;

import app.bootstrap.Bootstrapper;

public final class RangeInterpolator extends Bootstrapper {
    @Override
    public final float getScale(float progress, float value) {
        return R5.a_2.a(0.4F, 1.0F, progress);
    }
}
