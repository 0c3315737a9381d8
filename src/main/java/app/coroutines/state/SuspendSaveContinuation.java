/*
 * Holds the resume state for SeriesRepository.getSeriesById while it is suspended. When the
 * library resumes it, invokeSuspend stores the awaited result and re-enters getSeriesById, passing
 * this object as the continuation.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSaveContinuation extends ContinuationImpl {
    public final SeriesRepository owner;
    public SeriesRepository delegate;
    public long seriesId;
    public Object result;
    public int label;

    public SuspendSaveContinuation(SeriesRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Every resume passes 0L as the id argument, whatever id the first call received.
        return owner.getSeriesById(0L, this);
    }
}
