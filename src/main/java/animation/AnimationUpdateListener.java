/*
 * Forwards each animation frame to an AnimationTarget, passing the animator's current float value
 * together with the fixed amount given at construction.
 */
package animation;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationTarget target;

    public final float amount;

    public AnimationUpdateListener(AnimationTarget animationTarget, float amount) {
        this.target = animationTarget;
        this.amount = amount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast unboxes a Float, so the animator must produce float values, as
        // ValueAnimator.ofFloat does.
        float floatValue = (float) valueAnimator.getAnimatedValue();
        this.target.update(floatValue, this.amount);
    }
}
