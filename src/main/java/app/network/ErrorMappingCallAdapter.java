/*
 * Decorates another CallAdapter so that any Observable, Single or Completable it produces has its
 * errors converted to RetrofitException. The conversion is done by a DispatchFunction of the
 * matching kind. Any other adapted result passes through unchanged, and the response type comes
 * straight from the delegate.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;


import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ErrorMappingCallAdapter implements CallAdapter {

    public final CallAdapter delegate;

    public ErrorMappingCallAdapter(final CallAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object adapt(Call call)  {
        Object adapted;
        Object original;
        Function errorDispatch1;
        Function errorDispatch2;
        Function errorDispatch;
        Intrinsics.checkNotNullParameter(call, "call");
        // The delegate adapts the call first. The error mapping is then attached to the stream it
        // returns, so failures from that stream reach the mapper.
        original = this.delegate.adapt(call);
        if (original instanceof Observable) {
            errorDispatch = new DispatchFunction(0);
            adapted = ((Observable) original).onErrorResumeNext(errorDispatch);
        } else if (original instanceof Single) {
            errorDispatch1 = new DispatchFunction(1);
            adapted = ((Single) original).onErrorResumeNext(errorDispatch1);
        } else if (original instanceof Completable) {
            errorDispatch2 = new DispatchFunction(2);
            adapted = ((Completable) original).onErrorResumeNext(errorDispatch2);
        } else {
            adapted = original;
        }
        // Throws if the delegate returned null, because the fallthrough branch would otherwise
        // pass that null on.
        Intrinsics.checkNotNull(adapted);

        return (Object) adapted;
    }

    @Override
    public Type responseType() {
        Type type;
        type = this.delegate.responseType();
        Intrinsics.checkNotNullExpressionValue(type, "responseType(...)");

        return (Type) type;
    }

}
