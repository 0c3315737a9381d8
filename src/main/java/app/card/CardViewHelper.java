/*
 * Holds and updates the drawables behind a MaterialCardView: a shaped background, a foreground
 * that is either a ripple layer stack or a plain shaped drawable, and a content drawable that
 * fades in and out with the checked state. The constructor reads the corner size from styled
 * attributes, and setShapeAppearance then pushes one shape model to every shape drawable that
 * exists. When the card uses compat padding, its max elevation and the largest corner inset decide
 * the insets of the InsetDrawable wrappers and the bounds of the checked layer. updateForeground
 * picks the ripple stack only while the card, or the ancestor it mirrors state from, is clickable.
 */
package app.card;

import app.reflect.SpanHelper;

import app.ui.ViewCache;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import builder.ShapeAppearanceBuilder;

import support.ListBuilder;

import java.util.WeakHashMap;

import listener.ValueUpdateListener;

import shape.FixedCornerSize;
import shape.NullStrategy;
import shape.RoundedDrawableState;
import shape.SheetStrategy;
import shape.ShapeModel;

import tint.DrawableTint;

import styleable.StyleableIds;

import motion.Interpolators;

import ripple.RippleColors;

import shadow.CornerDrawable;
import shadow.CornerMath;

import app.util3.ElementEncoder;

public final class CardViewHelper {
    /**
     * An empty ColorDrawable on API 28 and below and null above; setContentDrawable falls back to
     * it when given null.
     */
    public static final ColorDrawable PLACEHOLDER_DRAWABLE;
    /**
     * Used to find how far inside a corner of radius r its edge sits: r * (1 - cos 45°), so r = 16
     * gives about 4.69.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    /**
     * While true, updateBackground leaves the card's background as it is and only rewraps the
     * foreground.
     */
    public boolean cardBackgroundSet = false;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public boolean checkable;
    /**
     * Runs from 0 (unchecked) to 1 (checked); animations in setChecked start from this value.
     */
    public float checkedProgress = 0.0f;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public ShapeModel shapeAppearance;
    public final RoundedDrawableState cardBackground;
    public Drawable foregroundDrawable;
    public final RoundedDrawableState unclickableForeground;
    public Drawable contentDrawable;
    public LayerDrawable layerDrawable;
    public int gravity;
    public ColorStateList foregroundTint;
    public ValueAnimator checkedAnimator;
    /**
     * Milliseconds for the checked fade; both durations fall back to 300 when the attribute is not
     * resolved.
     */
    public final int checkedInDuration;
    public final int checkedOutDuration;
    public final TimeInterpolator checkedInterpolator;
    /**
     * Built together with rippleDrawable on the first buildRippleLayer call and kept in step with
     * the shape model afterwards.
     */
    public RoundedDrawableState rippleShapeDrawable;
    public RippleDrawable rippleDrawable;
    /**
     * updateContentPadding grows these bounds by the corner inset before handing them to the card.
     */
    public final Rect bounds = new Rect();
    public final MaterialCardView card;

    static {
        // Stays null on API 29 and above, so the placeholder exists only on older releases.
        ColorDrawable colorDrawable = null;
        if (Build.VERSION.SDK_INT <= 28) {
            colorDrawable = new ColorDrawable();
        }
        PLACEHOLDER_DRAWABLE = colorDrawable;
    }

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.card = materialCardView;
        // initialize and invalidateState must run before the shape model is read on the next line.
        this.cardBackground = new RoundedDrawableState(materialCardView.getContext(), attributeSet, 2130969439, 2132083824);
        this.cardBackground.initialize(materialCardView.getContext());
        this.cardBackground.invalidateState();
        // Starts from the background's own model so that only the corner sizes can be overridden
        // below.
        ShapeAppearanceBuilder shapeModelBuilder = this.cardBackground.state.shapeModel.toBuilder();
        TypedArray typedArray = materialCardView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.CARD_VIEW_ATTRS, 2130969439, 2132083005);
        // Index 3 of CARD_VIEW_ATTRS, when present, gives all four corners the same fixed size,
        // e.g. 8 becomes 8 at each corner.
        if (typedArray.hasValue(3)) {
            float dimension = typedArray.getDimension(3, 0.0f);
            shapeModelBuilder.topLeftCornerSize = new FixedCornerSize(dimension);
            shapeModelBuilder.topRightCornerSize = new FixedCornerSize(dimension);
            shapeModelBuilder.bottomRightCornerSize = new FixedCornerSize(dimension);
            shapeModelBuilder.bottomLeftCornerSize = new FixedCornerSize(dimension);
        }
        // Created before setShapeAppearance so it receives the shape too; rippleShapeDrawable is
        // still null here and gets the shape when it is built.
        this.unclickableForeground = new RoundedDrawableState();
        setShapeAppearance(shapeModelBuilder.build());
        this.checkedInterpolator = ElementEncoder.resolveMotionEasing(materialCardView.getContext(), 2130969514, Interpolators.DEFAULT);
        this.checkedInDuration = ElementEncoder.resolveIntegerAttr(materialCardView.getContext(), 2130969504, 300);
        this.checkedOutDuration = ElementEncoder.resolveIntegerAttr(materialCardView.getContext(), 2130969503, 300);
        // Recycled only after the last read from the array.
        typedArray.recycle();
    }

    /**
     * For a NullStrategy corner the inset is (1 - cos 45°) * size, so a size of 16 gives about
     * 4.69; for a SheetStrategy corner it is half the size, 8; any other corner treatment gives 0.
     */
    public static float edgeInsetForCorner(SpanHelper spanHelper, float f) {
        if (spanHelper instanceof NullStrategy) {
            return (float) ((1.0d - COS_45_DEGREES) * ((double) f));
        }
        if (spanHelper instanceof SheetStrategy) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest of the four corner insets; the top-left size comes from
     * getTopLeftCornerSize, the other three are resolved against the background's current bounds.
     */
    public final float computeMaxCornerInset() {
        return Math.max(Math.max(edgeInsetForCorner(this.shapeAppearance.topLeftCorner, this.cardBackground.getTopLeftCornerSize()), edgeInsetForCorner(this.shapeAppearance.topRightCorner, this.cardBackground.state.shapeModel.topRightCornerSize.getCornerSize(this.cardBackground.getBoundsAsRect()))), Math.max(edgeInsetForCorner(this.shapeAppearance.bottomRightCorner, this.cardBackground.state.shapeModel.bottomRightCornerSize.getCornerSize(this.cardBackground.getBoundsAsRect())), edgeInsetForCorner(this.shapeAppearance.bottomLeftCorner, this.cardBackground.state.shapeModel.bottomLeftCornerSize.getCornerSize(this.cardBackground.getBoundsAsRect()))));
    }

    /**
     * Builds the ripple and the layer stack once, so later calls return the same objects;
     * rippleColor is read only at that first build.
     */
    public final LayerDrawable buildRippleLayer() {
        if (this.rippleDrawable == null) {
            int[] colors = RippleColors.COLORS;
            this.rippleShapeDrawable = new RoundedDrawableState(this.shapeAppearance);
            // rippleShapeDrawable is passed as the ripple's mask, which clips the ripple to the
            // card's shape.
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        if (this.layerDrawable == null) {
            // Layer order is ripple, unclickable foreground, then the content drawable at index 2,
            // which gets an id so setContentDrawable can swap it later.
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.unclickableForeground, this.contentDrawable});
            this.layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, vertical insets are ceil(1.5 * max elevation + corner inset) and
     * horizontal ones ceil(max elevation + corner inset); elevation 4 and corner inset 2 give 8
     * vertically and 6 horizontally. Without compat padding all four insets are 0.
     */
    public final ForegroundInsetDrawable createInsetForeground(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        if (!this.card.getUseCompatPadding()) {
            horizontalInset = 0;
            verticalInset = 0;
        } else {
            verticalInset = (int) Math.ceil((this.card.getMaxCardElevation() * 1.5f) + (shouldApplyCornerPadding() ? computeMaxCornerInset() : 0.0f));
            horizontalInset = (int) Math.ceil(this.card.getMaxCardElevation() + (shouldApplyCornerPadding() ? computeMaxCornerInset() : 0.0f));
        }
        return new ForegroundInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Places the checked layer (index 2) against one corner of the card; does nothing until
     * buildRippleLayer has made the layer.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.layerDrawable != null) {
            int verticalPadding;
            int horizontalPadding;
            if (this.card.getUseCompatPadding()) {
                // Doubled because the compat padding sits on both sides of the card.
                verticalPadding = (int) Math.ceil(((this.card.getMaxCardElevation() * 1.5f) + (shouldApplyCornerPadding() ? computeMaxCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((this.card.getMaxCardElevation() + (shouldApplyCornerPadding() ? computeMaxCornerInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            // Example, width 200, both content paddings 16, no padding: with all bits of 8388613
            // set in gravity, the start inset is 168 and the end inset 16, leaving a 16-wide strip
            // at the end side; otherwise start is 16 and end 168.
            int startInset = (this.gravity & 8388613) == 8388613 ? ((width - this.contentPaddingLeft) - this.contentPaddingRight) - horizontalPadding : this.contentPaddingLeft;
            // Bit 80 works the same way vertically, choosing whether the large inset sits at the
            // top or at the bottom.
            int bottomInset = (this.gravity & 80) == 80 ? this.contentPaddingLeft : ((height - this.contentPaddingLeft) - this.contentPaddingRight) - verticalPadding;
            int endInset = (this.gravity & 8388613) == 8388613 ? this.contentPaddingLeft : ((width - this.contentPaddingLeft) - this.contentPaddingRight) - horizontalPadding;
            int topInset = (this.gravity & 80) == 80 ? ((height - this.contentPaddingLeft) - this.contentPaddingRight) - verticalPadding : this.contentPaddingLeft;
            WeakHashMap views = ViewCache.cache;
            int left;
            int right;
            // In right-to-left layouts the start and end insets trade sides.
            if (this.card.getLayoutDirection() == 1) {
                left = endInset;
                right = startInset;
            } else {
                left = startInset;
                right = endInset;
            }
            this.layerDrawable.setLayerInset(2, left, topInset, right, bottomInset);
        }
    }

    /**
     * Does nothing while there is no content drawable. Without animation the alpha jumps straight
     * to 255 or 0.
     */
    public final void setChecked(boolean checked, boolean animate) {
        Drawable drawable = this.contentDrawable;
        if (drawable != null) {
            if (!animate) {
                drawable.setAlpha(checked ? 255 : 0);
                this.checkedProgress = checked ? 1.0f : 0.0f;
                return;
            }
            float target = checked ? 1.0f : 0.0f;
            float start = this.checkedProgress;
            // Share of the full duration still left to animate.
            float fraction = checked ? 1.0f - start : start;
            ValueAnimator valueAnimator = this.checkedAnimator;
            // Any running animator is cancelled first so that two animations never drive the
            // drawable at the same time.
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.checkedAnimator = null;
            }
            this.checkedAnimator = ValueAnimator.ofFloat(start, target);
            this.checkedAnimator.addUpdateListener(new ValueUpdateListener(2, this));
            this.checkedAnimator.setInterpolator(this.checkedInterpolator);
            this.checkedAnimator.setDuration((long) (fraction * (checked ? (float) this.checkedInDuration : this.checkedOutDuration)));
            this.checkedAnimator.start();
        }
    }

    /**
     * mutate gives the drawable its own state, so the tint and alpha set here do not leak to other
     * users of the same resource.
     */
    public final void setContentDrawable(Drawable drawable) {
        if (drawable != null) {
            this.contentDrawable = drawable.mutate();
            DrawableTint.applyTint(this.contentDrawable, this.foregroundTint);
            // Sets the alpha at once, without animation, so the new drawable matches the card's
            // current state.
            setChecked(this.card.H, false);
        } else {
            // On API 29 and above this stores null.
            this.contentDrawable = PLACEHOLDER_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            // If the layer is not built yet, buildRippleLayer picks up the current contentDrawable
            // when it creates it.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    /**
     * Applies the model to every shape drawable that exists now and recomputes whether the
     * background has a non-round-rect shape.
     */
    public final void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearance = shapeModel;
        this.cardBackground.setShapeAppearanceModel(shapeModel);
        this.cardBackground.nonRoundRect = !this.cardBackground.isRoundRect();
        RoundedDrawableState roundedDrawableState = this.unclickableForeground;
        if (roundedDrawableState != null) {
            roundedDrawableState.setShapeAppearanceModel(shapeModel);
        }
        RoundedDrawableState roundedDrawableState2 = this.rippleShapeDrawable;
        if (roundedDrawableState2 != null) {
            roundedDrawableState2.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * True only when the card prevents corner overlap, the background is a round rect and compat
     * padding is on.
     */
    public final boolean shouldApplyCornerPadding() {
        return this.card.getPreventCornerOverlap() && this.cardBackground.isRoundRect() && this.card.getUseCompatPadding();
    }

    /**
     * Walks up through ancestors while each view duplicates its parent's state, then uses the
     * clickable state of the last view reached.
     */
    public final boolean isClickableInHierarchy() {
        View view = this.card;
        if (view.isClickable()) {
            return true;
        }
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Replaces the card's foreground only when the chosen drawable changed; an existing
     * InsetDrawable keeps its insets and just receives the new inner drawable.
     */
    public final void updateForeground() {
        Drawable newForeground;
        Drawable drawable = this.foregroundDrawable;
        if (isClickableInHierarchy()) {
            newForeground = buildRippleLayer();
        } else {
            newForeground = this.unclickableForeground;
        }
        this.foregroundDrawable = newForeground;
        if (drawable != newForeground) {
            MaterialCardView materialCardView = this.card;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(newForeground);
            } else {
                materialCardView.setForeground(createInsetForeground(newForeground));
            }
        }
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.card;
        // The corner inset counts when the card prevents overlap on a non-round-rect shape, or
        // when shouldApplyCornerPadding holds; otherwise it is 0.
        float maxCardElevation = (materialCardView.getPreventCornerOverlap() && !this.cardBackground.isRoundRect()) || shouldApplyCornerPadding() ? computeMaxCornerInset() : 0.0f;
        float overlapInset = (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) ? (float) ((1.0d - COS_45_DEGREES) * materialCardView.getCardViewRadius()) : 0.0f;
        // The cast truncates toward zero; a corner inset of 4.69 with radius 16 and compat padding
        // gives 4.69 - 4.69, so the offset is 0.
        int i = (int) (maxCardElevation - overlapInset);
        Rect rect = this.bounds;
        // Adds the same offset to each of the four values of bounds.
        materialCardView.A.set(i + rect.left, i + rect.top, i + rect.right, i + rect.bottom);
        ListBuilder materialCardViewHelper = materialCardView.C;
        // Without compat padding on the wrapped CardView, the shadow padding is cleared and the
        // method stops here.
        if (!((CardView) materialCardViewHelper.view).getUseCompatPadding()) {
            materialCardViewHelper.setShadowPadding(0, 0, 0, 0);
            return;
        }
        CornerDrawable cornerDrawable = (CornerDrawable) ((Drawable) materialCardViewHelper.drawable);
        float padding = cornerDrawable.padding;
        float radius = cornerDrawable.radius;
        // Horizontal and vertical shadow padding come from the CornerDrawable's padding and radius
        // through CornerMath and are rounded up.
        int horizontal = (int) Math.ceil(CornerMath.horizontalPadding(padding, radius, materialCardViewHelper.shouldPadCorners()));
        int vertical = (int) Math.ceil(CornerMath.verticalPadding(padding, radius, materialCardViewHelper.shouldPadCorners()));
        materialCardViewHelper.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The foreground is rewrapped on every call, even when the background is left alone.
     */
    public final void updateBackground() {
        if (!this.cardBackgroundSet) {
            this.card.setBackgroundInternal(createInsetForeground(this.cardBackground));
        }
        this.card.setForeground(createInsetForeground(this.foregroundDrawable));
    }
}
