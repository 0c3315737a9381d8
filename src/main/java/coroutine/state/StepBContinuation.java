/*
 * Resumption frame for SessionFragmentBase.awaitFlagChange: it keeps the stepper and the
 * completion, and on resume it records the result and calls awaitFlagChange again with itself.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {

    public SessionFragmentBase owner;
    public final SessionFragmentBase stepper;
    public Object lastResult;
    public int labelBits;

    public StepBContinuation(SessionFragmentBase stepper, Continuation<Object> completionTemplate) {
        super(completionTemplate);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        this.lastResult = resultData;
        // Sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // The argument false is fixed. The method's return value, whether a result or a suspension
        // marker, goes straight back to ContinuationImpl.
        return this.stepper.awaitFlagChange(false, this);
    }
}
