/*
 * Asks RxJava2's call adapter factory for an adapter for the return type. Any adapter it produces
 * is wrapped in an ErrorMappingCallAdapter, so reactive results report RetrofitException errors.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxCallAdapterFactory extends CallAdapter.Factory {


    public final RxJava2CallAdapterFactory rxFactory;

    public RxCallAdapterFactory() {
        this.rxFactory = RxJava2CallAdapterFactory.create();
        
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        CallAdapter callAdapter;
        callAdapter = this.rxFactory.get(returnType,annotations,retrofit);
        app.network.ErrorMappingCallAdapter errorCallAdapter;
        if (callAdapter != null) {
            errorCallAdapter = new app.network.ErrorMappingCallAdapter(callAdapter);
            return errorCallAdapter;
        }

        // Returning null tells Retrofit that this factory cannot handle the return type, so
        // Retrofit tries the next registered factory.
        return null;
    }
}
