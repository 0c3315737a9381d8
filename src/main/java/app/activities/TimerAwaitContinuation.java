/*
 * Holds the suspended state of ActivityRepository.fetchActivities and, when resumed, stores the
 * result and calls that method again with itself.
 */
package app.activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerAwaitContinuation extends ContinuationImpl {
    public int label;
    public final ActivityRepository owner;
    public Object result;

    public TimerAwaitContinuation(ActivityRepository owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and leaves the lower bits as they were.
        label |= Integer.MIN_VALUE;
        return owner.fetchActivities(this);
    }
}
