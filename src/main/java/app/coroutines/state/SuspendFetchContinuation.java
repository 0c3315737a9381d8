/*
 * Holds the resume state for SeriesRepository.loadSeries while it is suspended. When the library
 * resumes it, invokeSuspend stores the awaited result and re-enters loadSeries, passing this
 * object as the continuation.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFetchContinuation extends ContinuationImpl {
    public final SeriesRepository owner;
    public SeriesRepository delegate;
    public Object result;
    public int label;

    public SuspendFetchContinuation(SeriesRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Every resume passes false as the first argument, whatever was passed on the first call.
        return owner.loadSeries(false, this);
    }
}
