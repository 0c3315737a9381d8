/*
 * Resumption frame for SessionFragmentBase.awaitFlag: the constructor keeps the stepper and the
 * caller's completion, and invokeSuspend stores the resumed value and re-enters awaitFlag with
 * itself as the continuation.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {

    public SessionFragmentBase owner;
    public final SessionFragmentBase stepper;
    public Object lastResult;
    public int labelBits;

    public StepAContinuation(
            SessionFragmentBase stepper,
            Continuation<Object> completion
    ) {
        super(completion);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastResult = result;
        // Sign bit marks the call as resumed.
        labelBits |= Integer.MIN_VALUE;
        // Whatever awaitFlag returns, whether a value or a suspension marker, passes straight back
        // to ContinuationImpl.
        return stepper.awaitFlag(false, this);
    }
}
