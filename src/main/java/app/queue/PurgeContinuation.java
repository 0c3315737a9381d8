package app.queue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final QueueOperations owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public PurgeContinuation(QueueOperations purge, Continuation continuation) {
        super(continuation);
        this.owner = purge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before re-entry so purge resumes from its saved label; the null argument only fills
        // the parameter.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.purge(null, this);
    }
}
