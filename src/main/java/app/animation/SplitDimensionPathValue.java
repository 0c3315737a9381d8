/*
 * Animated path value kept as separate x and y keyframe lists, which are merged into one
 * SplitKeyframe whenever getValue is called.
 */
package app.animation;

import java.util.List;

import keyframes.KeyframeValue;
import keyframes.ListKeyframe;
import keyframes.SplitKeyframe;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final KeyframeListValue xValue;
    public final KeyframeListValue yValue;

    public SplitDimensionPathValue(KeyframeListValue keyframeListValue, KeyframeListValue keyframeListValue2) {
        this.xValue = keyframeListValue;
        this.yValue = keyframeListValue2;
    }

    @Override // app.animation.AnimatableValue
    public final KeyframeValue getValue() {
        // Each axis is a KeyframeListValue, whose getValue returns a ListKeyframe, so both casts
        // hold.
        return new SplitKeyframe((ListKeyframe) this.xValue.getValue(), (ListKeyframe) this.yValue.getValue());
    }

    /**
     * Two axes have no single keyframe list, so this always throws; keyframes have to be read
     * through xValue and yValue.
     */
    @Override // app.animation.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * The value is static only when both axes are static; one animated axis makes the whole value
     * animated.
     */
    @Override // app.animation.AnimatableValue
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
