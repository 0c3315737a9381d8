package app.coroutines.state;

import nd.e_2;

/**
 * Continuation state for a suspended loadSeries call; label holds the resume point and result
 * holds the value delivered on resumption.
 */
public final class SuspendFetchContinuation extends pd.c_2 {
    public final SeriesRepository owner;
    public SeriesRepository delegate;
    public Object result;
    public int label;

    public SuspendFetchContinuation(SeriesRepository owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The argument is passed here only to satisfy the signature; the real state travels in
        // this object.
        return owner.loadSeries(false, this);
    }
}
