/*
 * Continuation state for ReminderRepository.loadReminders. It holds the repository, a second
 * repository slot, the resume label and the delivered result, and on resumption calls
 * loadReminders again with itself.
 */
package app.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ReminderRepository _this$0;
    public int label;
    public ReminderRepository L$0;
    public Object result;

    public SuspendContinuation(ReminderRepository reminderRepository, Continuation continuation) {
        super(continuation);
        this._this$0 = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value first so it is set before loadReminders runs again.
        this.result = obj;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this._this$0.loadReminders(this);
    }
}
