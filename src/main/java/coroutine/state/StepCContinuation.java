/*
 * Resumption frame for SessionFragmentBase.awaitTimedFlag: it holds the stepper and the
 * completion, and on resume it saves the result and re-enters awaitTimedFlag.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {

    public SessionFragmentBase owner;
    public final SessionFragmentBase stepper;
    public Object lastResult;
    public int labelBits;

    public StepCContinuation(
            SessionFragmentBase stepper,
            Continuation<Object> completionTemplate
    ) {
        super(completionTemplate);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Here the continuation is the middle argument, between a fixed 0L and a fixed false. The
        // return value, a result or a suspension marker, goes straight back to ContinuationImpl.
        return this.stepper.awaitTimedFlag(0L, this, false);
    }
}
