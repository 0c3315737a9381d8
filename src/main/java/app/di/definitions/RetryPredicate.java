package app.di.definitions;

import io.ktor.client.plugins.ServerResponseException;

import kotlin.jvm.internal.Intrinsics;
import app.http.HttpMethods;
import app.request.RequestBuilder;
import app.request.RequestData;
import app.response.ResponseData;
import app.sync.session.RetryBuilder;

import com.bumptech.glide.GlideBindingAdapters;

import kotlin.jvm.functions.Function3;

/**
 * Retry conditions; class id 0 judges responses, any other id judges exceptions.
 */
public final class RetryPredicate implements Function3 {
    public final int $r8$classId;

    public RetryPredicate(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RetryBuilder retryBuilder = (RetryBuilder) obj;
        switch (this.$r8$classId) {
            // Retry a response only when it failed, the method is GET, and the header values
            // include user_quiz_answers; all three must hold.
            case 0:
                RequestData httpRequestData = (RequestData) obj2;
                ResponseData httpResponse = (ResponseData) obj3;
                Intrinsics.checkNotNullParameter(retryBuilder, "$this$retryIf");
                Intrinsics.checkNotNullParameter(httpRequestData, "request");
                Intrinsics.checkNotNullParameter(httpResponse, "response");
                return !GlideBindingAdapters.isSuccessful(httpResponse.getStatus()) && Intrinsics.areEqual(httpRequestData.getMethod(), HttpMethods.GET) && httpRequestData.getHeaders().values.contains("user_quiz_answers");
            // Exception case: the result of the checks below is discarded, so this branch always
            // returns true and every exception triggers a retry.
            default:
                RequestBuilder httpRequestBuilder = (RequestBuilder) obj2;
                Throwable th = (Throwable) obj3;
                Intrinsics.checkNotNullParameter(retryBuilder, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNullParameter(httpRequestBuilder, "request");
                Intrinsics.checkNotNullParameter(th, "cause");
                if ((th instanceof ServerResponseException) && Intrinsics.areEqual(httpRequestBuilder.method, HttpMethods.GET)) {
                    httpRequestBuilder.headers.build().contains("user_quiz_answers");
                }
                return Boolean.TRUE;
        }
    }
}
