/*
 * Draws an animated stroke. BaseStrokeContent gets the cap, join, miter limit, opacity, width and
 * dash settings from a ShapeStroke, and this class supplies the color. The color animation is
 * added to the layer and reports back to this object. On each draw, its current value is written
 * into the paint, together with an optional color filter set through setValueCallback. Hidden
 * strokes draw nothing.
 */
package graphics.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import animation.DrawLayer;
import animation.PropertyConstants;
import keyframe.ColorKeyframe;
import keyframe.KeyedVectorsGeneratorKt;
import keyframe.ValueCallbackAnimation;
import layer.LayerContext;
import model.ShapeStroke;
import value.IncludedLayouts;

public final class StrokeContent extends BaseStrokeContent {
    public final KeyedVectorsGeneratorKt colorAnimation;
    public final boolean hidden;
    public ValueCallbackAnimation colorFilterAnimation;
    public final String contentName;
    /**
     * Kept so the color-filter animation can be added and removed after construction.
     */
    public final LayerContext layer;

    public StrokeContent(DrawLayer drawable, LayerContext layerContext, ShapeStroke shapeStroke) {
        super(drawable, layerContext, shapeStroke.cap.toPaintCap(), shapeStroke.join.toPaintJoin(), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPattern, shapeStroke.dashOffset);
        this.contentName = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        this.layer = layerContext;
        KeyedVectorsGeneratorKt animationBase = shapeStroke.color.createAnimation();
        this.colorAnimation = animationBase;
        animationBase.addUpdateListener(this);
        layerContext.addAnimation(animationBase);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        KeyedVectorsGeneratorKt keyedVectorsGeneratorKt = this.colorAnimation;
        // The current color is evaluated between the animation's start and end values and written
        // to the shared paint before the base class draws with it.
        int intValue = ((ColorKeyframe) keyedVectorsGeneratorKt).evaluate(((ColorKeyframe) keyedVectorsGeneratorKt).getStartValue(), ((ColorKeyframe) keyedVectorsGeneratorKt).getEndValue());
        Paint paint = this.paint;
        paint.setColor(intValue);
        ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
        // With no filter callback set, the paint keeps whatever filter it already has.
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void setValueCallback(IncludedLayouts keyframe, Object obj) {
        super.setValueCallback(keyframe, obj);
        PointF point = PropertyConstants.POINT;
        // boxed property key for the stroke color
        Integer colorProperty = 2;
        // Property key 2 sends the callback to the color animation, and COLOR_FILTER replaces the
        // filter animation; any other key gets only the base class handling.
        if (obj == colorProperty) {
            this.colorAnimation.setValueCallback(keyframe);
        } else if (obj == PropertyConstants.COLOR_FILTER) {
            ValueCallbackAnimation previousAnimation = this.colorFilterAnimation;
            LayerContext layerContext = this.layer;
            // The old filter animation leaves the layer first, so replacing or clearing the filter
            // never leaves a stale one registered.
            if (previousAnimation != null) {
                layerContext.removeAnimation(previousAnimation);
            }
            // A null callback clears the filter, and draw then stops setting one on the paint.
            if (keyframe == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackAnimation filterAnimation = new ValueCallbackAnimation(keyframe, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addUpdateListener(this);
            // The newly created filter animation is what gets added to the layer here.
            layerContext.addAnimation(filterAnimation);
        }
    }
}
