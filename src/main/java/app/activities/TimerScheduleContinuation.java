/*
 * Holds the suspended state of ActivityRepository.syncActivity. When resumed, it records the
 * result and re-enters syncActivity with 0L, null and itself.
 */
package app.activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerScheduleContinuation extends ContinuationImpl {
    public long delay;
    public int label;
    public final ActivityRepository owner;
    public Object result;

    public TimerScheduleContinuation(ActivityRepository owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes here.
        label |= Integer.MIN_VALUE;
        return owner.syncActivity(0L, null, this);
    }
}
