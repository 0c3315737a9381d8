/*
 * Resumption frame for SessionFragmentBase.awaitTimed: it holds the stepper and the completion,
 * and on resume it records the result and re-enters awaitTimed with itself.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {

    public SessionFragmentBase owner;
    public final SessionFragmentBase stepper;
    public Object lastResult;
    public int labelBits;

    public StepEContinuation(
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
        // A fixed 0L goes with this frame. The return value, a result or a suspension marker, goes
        // straight back to ContinuationImpl.
        return this.stepper.awaitTimed(0L, this);
    }
}
