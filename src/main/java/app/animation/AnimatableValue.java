/*
 * Contract for an animated property: its keyframes, its current value and whether it is static.
 */
package app.animation;

import java.util.List;

import keyframes.KeyframeValue;

public interface AnimatableValue {
    List getKeyframes();

    KeyframeValue getValue();

    boolean isStatic();
}
