/*
 * Supplies a RetryCallAdapter for every service method, chained to the next adapter Retrofit finds
 * after this factory. The retry count comes from remote config when the method carries an
 * AuthRequired annotation and retry logic is enabled. Otherwise the count is 0, and the adapter
 * passes calls through unchanged.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import apiannotations.AuthRequired;

import app.logging.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import remoteconfig.AppRemoteConfig;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RetryCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        Object obj = null;
        // Only the first AuthRequired annotation is kept, because the loop stops there.
        for (Annotation annotation : annotations) {
            if (annotation instanceof AuthRequired) {
                obj = annotation;
                break;
            }
        }
        // Retries apply only to annotated methods and when enabled in remote config
        AppRemoteConfig appRemoteConfig;
        int max;
        // Because of short-circuiting, remote config is read only for annotated methods.
        if (obj == null || !(appRemoteConfig = AppRemoteConfig.INSTANCE).getUseRetryLogic()) {
            max = 0;
        } else {
            max = appRemoteConfig.getRetryCount();
        }
        Logger.tag("RetryCallAdapterFactory");
        Logger.log("Starting a CallAdapter with [" + max + "] retries.");
        // Passing this factory makes Retrofit search only the factories after it, so the lookup
        // never comes back here.
        CallAdapter next = retrofit.nextCallAdapter(this, returnType, annotations);
        Intrinsics.checkNotNullExpressionValue(next, "nextCallAdapter(...)");
        return new app.network.RetryCallAdapter(next,max);
    }
}
