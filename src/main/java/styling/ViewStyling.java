/*
 * Pairs an outline provider with outline clipping.
 */
package styling;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Corner rounding for bound views: setRadius clips the view (and its background) to a rounded
 * rectangle of the given radius in pixels.
 */
public final class ViewStyling {
    private ViewStyling() {
    }

    public static void setRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read at each outline request, so the rounding follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this the outline shapes only the shadow, not the drawing.
        view.setClipToOutline(true);
    }
}
