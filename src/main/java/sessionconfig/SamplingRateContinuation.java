/*
 * Holds the suspended state of RemoteConfigLoader.load and keeps a source loader alongside it. On
 * resume, it stores the result and calls load again with itself.
 */
package sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SamplingRateContinuation extends ContinuationImpl {
    public RemoteConfigLoader source;
    public int label;
    public final RemoteConfigLoader owner;
    public Object result;

    public SamplingRateContinuation(RemoteConfigLoader owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label.
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
