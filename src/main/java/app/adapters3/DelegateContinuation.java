/*
 * Holds the resume state for SuspendCondition.evaluate. When the suspended work completes,
 * invokeSuspend stores the outcome in result and calls evaluate again with this same object.
 */
package app.adapters3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCondition owner;

    public DelegateContinuation(SuspendCondition suspendCondition, Continuation continuation) {
        super(continuation);
        this.owner = suspendCondition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering evaluate, and the lower bits keep
        // whatever state evaluate left there.
        this.label |= Integer.MIN_VALUE;
        SuspendCondition suspendCondition = this.owner;
        return SuspendCondition.evaluate(suspendCondition, this);
    }
}
