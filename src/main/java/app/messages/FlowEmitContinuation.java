/*
 * Suspension state for MessageRepository.updateMessage; resuming it stores the result and calls
 * updateMessage(null, this) again.
 */
package app.messages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public MessageRepository flowCollector;
    public final MessageRepository owner;
    public int label;
    public Object result;

    public FlowEmitContinuation(MessageRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering, so the call can tell it is resuming with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMessage(null, this);
    }
}
