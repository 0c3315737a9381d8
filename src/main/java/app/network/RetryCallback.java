/*
 * Wraps a caller's Callback so that failed calls are retried. onResponse forwards every response,
 * error statuses included, and onFailure re-enqueues a clone with this same object until the
 * budget runs out.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of RetryCall.enqueue: a failed call (an I/O error) is re-sent on a fresh copy of the
 * call until the retry budget is spent; the response, or the last failure, goes to the caller's
 * callback.
 */
public final class RetryCallback implements Callback {
    public final Call call;
    public final Callback callback;
    public final int maxRetries;
    /**
     * Counts across all the clones, since each one is enqueued with this same callback; it starts
     * at 0.
     */
    public int retries;

    public RetryCallback(Call call, Callback callback, int maxRetries) {
        this.call = call;
        this.callback = callback;
        this.maxRetries = maxRetries;
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Example: maxRetries 2 allows three attempts in all, and a cancelled call goes straight
        // to the caller's onFailure.
        if (!call.isCanceled() && this.retries < this.maxRetries) {
            this.retries++;
            // A Call can be enqueued only once, hence the clone.
            call.clone().enqueue(this);
        } else {
            this.callback.onFailure(call, t);
        }
    }
}
