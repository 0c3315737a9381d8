/*
 * Holds the suspended state of ConfigStore.updateValue. When resumed, it stores the result and
 * re-enters that method with null, null and itself.
 */
package sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadConfigsContinuation extends ContinuationImpl {
    public int label;
    public final ConfigStore owner;
    public Object result;

    public ReadConfigsContinuation(ConfigStore owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set.
        label |= Integer.MIN_VALUE;
        return owner.updateValue(null, null, this);
    }
}
