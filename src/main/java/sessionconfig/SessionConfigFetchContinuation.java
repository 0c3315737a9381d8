/*
 * Holds the suspended state of SessionConfigFetcher.refresh, with fields for a Semaphore and an
 * extra state object. On resume, it saves the result and calls refresh again with itself.
 */
package sessionconfig;

import app.sync.semaphore.Semaphore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionConfigFetchContinuation extends ContinuationImpl {
    public Semaphore config;
    public int label;
    public final SessionConfigFetcher fetcher;
    public Object result;
    public Object state;

    public SessionConfigFetchContinuation(SessionConfigFetcher fetcher, Continuation c) {
        super(c);
        this.fetcher = fetcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return fetcher.refresh(this);
    }
}
