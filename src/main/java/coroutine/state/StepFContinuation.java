/*
 * Resumption frame for SessionFragmentBase.awaitTimedFor: it keeps the stepper and the completion,
 * and on each resume it stores the result and calls awaitTimedFor again.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFContinuation extends ContinuationImpl {

    public SessionFragmentBase owner;
    public final SessionFragmentBase stepper;
    public Object lastResult;
    public int labelBits;

    public StepFContinuation(
            SessionFragmentBase stepper,
            Continuation<Object> completionTemplate
    ) {
        super(completionTemplate);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        this.lastResult = resultData;
        // Sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Fixed 0L and null arguments come first, with this frame as the last argument. The result
        // or suspension marker returns unchanged to ContinuationImpl.
        return this.stepper.awaitTimedFor(0L, null, this);
    }
}
