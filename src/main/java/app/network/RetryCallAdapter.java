/*
 * Wraps each call in a RetryCall when maxRetries is positive, then lets the delegate adapter adapt
 * it. The response type comes from the delegate.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RetryCallAdapter implements CallAdapter {

    public final CallAdapter delegate;
    public final int maxRetries;

    public RetryCallAdapter(CallAdapter delegate, int maxRetries) {
        this.delegate = delegate;
        this.maxRetries = maxRetries;
    }

    @Override
    public Object adapt(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Wrap the call in a RetryCall only when retries are configured
        if (this.maxRetries > 0) {
            call = new RetryCall(call, this.maxRetries);
        }
        // With a zero or negative count, the original call reaches the delegate untouched.
        return this.delegate.adapt(call);
    }

    @Override
    public Type responseType() {
        Type type = delegate.responseType();
        Intrinsics.checkNotNullExpressionValue(type, "responseType(...)");
        return type;
    }
}
