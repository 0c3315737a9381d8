package app.queue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushQueueContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final QueueOperations owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public FlushQueueContinuation(QueueOperations flushQueue, Continuation continuation) {
        super(continuation);
        this.owner = flushQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before re-entry so flushQueue resumes from its saved label; the null argument only
        // fills the parameter.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.flushQueue(null, this);
    }
}
