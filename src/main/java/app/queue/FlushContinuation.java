package app.queue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final QueueFlusher owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public QueueFlusher stepOwner;

    public FlushContinuation(QueueFlusher flush, Continuation continuation) {
        super(continuation);
        this.owner = flush;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before re-entering flush so it resumes from its saved label instead of starting a
        // new flush.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.flush(this);
    }
}
