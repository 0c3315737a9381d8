/*
 * Wraps a Retrofit Call and forwards nearly every operation to it. The exception is enqueue, which
 * hands the delegate a RetryCallback built from the delegate, the caller's callback and
 * maxRetries. execute goes straight to the delegate without that callback. clone clones the
 * delegate and wraps the copy with the same retry count.
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okio.Timeout;

public final class RetryCall implements Call {


    public final int maxRetries;
    /**
     * executed and canceled are copied from the delegate once, in the constructor. isExecuted and
     * isCanceled return these copies, not the delegate's current state.
     */
    public final boolean executed;
    public final boolean canceled;
    public final Call delegate;

    public RetryCall(Call delegate, int maxRetries) {
        // Throws on a null delegate before any field is set.
        Intrinsics.checkNotNullParameter(delegate, "delegated");
        this.delegate = delegate;
        this.maxRetries = maxRetries;
        this.executed = delegate.isExecuted();
        this.canceled = delegate.isCanceled();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public void enqueue(Callback callback) {
        int i;
        Callback retryCallback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        i = this.maxRetries;
        // The delegate is enqueued with this wrapper, so the caller's callback is reached only
        // through RetryCallback.
        retryCallback = new RetryCallback(this.delegate,callback,i);
        this.delegate.enqueue(retryCallback);
    }

    @Override
    public Response execute() throws IOException {
        Response r;
        r = this.delegate.execute();
        Intrinsics.checkNotNullExpressionValue(r, "execute(...)");
        return r;
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public boolean isExecuted() {
        return this.executed;
    }

    @Override
    public Request request() {
        Request r;
        r = this.delegate.request();
        Intrinsics.checkNotNullExpressionValue(r, "request(...)");
        return r;
    }

    @Override
    public Timeout timeout() {
        Timeout t;
        t = this.delegate.timeout();
        Intrinsics.checkNotNullExpressionValue(t, "timeout(...)");
        return t;
    }

    @Override
    public Call clone() {
        Call delegated;
        delegated = this.delegate.clone();
        Intrinsics.checkNotNullExpressionValue(delegated, "clone(...)");
        return new RetryCall(delegated,this.maxRetries);
    }
}
