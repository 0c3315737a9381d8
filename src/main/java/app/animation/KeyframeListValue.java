/*
 * Keyframe value whose getValue casts the base class's total field to a List and wraps it in a
 * fresh ListKeyframe on every call.
 */
package app.animation;

import java.util.List;

import animatable.KeyframeValueBase;
import keyframes.KeyframeValue;
import keyframes.ListKeyframe;

public final class KeyframeListValue extends KeyframeValueBase {
    public KeyframeListValue(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final KeyframeValue getValue() {
        return new ListKeyframe((List) this.total);
    }
}
