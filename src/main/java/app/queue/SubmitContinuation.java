package app.queue;

import io.customer.sdk.queue.type.QueueTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final QueueOperations owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public QueueOperations stepOwner;

    public QueueTask task;

    public SubmitContinuation(QueueOperations submit, Continuation continuation) {
        super(continuation);
        this.owner = submit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object d = owner.submit(null, this);
        // The suspension marker must pass through unchanged; wrapping it would hide the suspension
        // from the caller.
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        // The submit result is handed back boxed.
        return new jd.l_2(d);
    }
}
