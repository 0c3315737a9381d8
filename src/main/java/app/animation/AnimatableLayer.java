/*
 * Bundles the animated properties of a single layer: a content value, opacity, rotation, skew,
 * position and scale keyframe lists, two Transform objects and the LayerModel it belongs to. All
 * of these are final and set once in the constructor; only isDirty can change afterwards.
 */
package app.animation;

import app.billing.LayerModel;

import graphics.drawing.ContentNode;

import geometry.Transform;

import render.DrawContext;
import render.DrawLayer;

import content.AnimatableContent;

import layers.LayerContext;

public final class AnimatableLayer implements AnimatableContent {
    public final AnimatableValue contents;
    public boolean isDirty;
    public final KeyframeListValue opacity;
    public final Transform transform;
    public final Transform anchor;
    public final KeyframeListValue rotation;
    public final KeyframeListValue skew;
    public final KeyframeListValue position;
    public final KeyframeListValue scale;
    public final LayerModel layerModel;

    /**
     * Every property is null and isDirty is false, so code using this form must cope with null
     * properties.
     */
    public AnimatableLayer() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are bound by position, not by type. The first Transform becomes transform and the
     * second becomes anchor. The five keyframe lists become opacity, rotation, skew, position and
     * scale, in that order. Swapping two arguments of the same type still compiles but silently
     * mixes up the properties.
     */
    public AnimatableLayer(
            LayerModel layerModel,
            AnimatableValue animatableValue,
            Transform transform,
            KeyframeListValue keyframeListValue,
            Transform transform2,
            KeyframeListValue keyframeListValue2,
            KeyframeListValue keyframeListValue3,
            KeyframeListValue keyframeListValue4,
            KeyframeListValue keyframeListValue5) {
        this.isDirty = false;
        this.layerModel = layerModel;
        this.contents = animatableValue;
        this.transform = transform;
        this.opacity = keyframeListValue;
        this.anchor = transform2;
        this.rotation = keyframeListValue2;
        this.skew = keyframeListValue3;
        this.position = keyframeListValue4;
        this.scale = keyframeListValue5;
    }

    @Override // content.AnimatableContent
    public final ContentNode createAnimation(final DrawLayer drawLayer, DrawContext drawContext, LayerContext layerContext) {
        return null;
    }
}
