package app.queue;

import io.customer.sdk.queue.type.QueueTask;
import io.customer.sdk.queue.type.QueueTaskMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class TaskContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final TaskProcessor owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    public String taskId;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public List tasks;

    public TaskProcessor stepOwner;

    public QueueTask task;

    public QueueTaskMetadata previousMetadata;

    public QueueTaskMetadata metadata;

    public TaskContinuation(TaskProcessor processing, Continuation continuation) {
        super(continuation);
        this.owner = processing;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume bit must be set before re-entering process, or it starts over instead of
        // continuing with the saved task state.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
