/*
 * Holds the retry decisions for the HTTP client, one per mode. Mode 0 judges a completed response,
 * and any other mode judges a thrown exception. In both modes the header check is done by name
 * against the request's headers.
 */
package app.di.definitions;

import io.ktor.client.plugins.ServerResponseException;

import app.common.CommonUtils;
import io.ktor.http.HttpMethod;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;

import io.ktor.http.HttpStatusCodeKt;

import kotlin.jvm.functions.Function3;

public final class RetryPredicate implements Function3 {
    /**
     * 0 selects the response check, and any other value selects the exception check.
     */
    public final int $r8$classId;

    public RetryPredicate(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HttpRetryShouldRetryContext retryBuilder = (HttpRetryShouldRetryContext) obj;
        switch (this.$r8$classId) {
            case 0:
                HttpRequest httpRequestData = (HttpRequest) obj2;
                HttpResponse httpResponse = (HttpResponse) obj3;
                CommonUtils.checkNotNullParameter("$this$retryIf", retryBuilder);
                CommonUtils.checkNotNullParameter("request", httpRequestData);
                CommonUtils.checkNotNullParameter("response", httpResponse);
                // All three conditions must hold: the status is not a success, the method is GET,
                // and a header named user_quiz_answers is present. For example, a GET that returns
                // 503 and carries the header is retried, while a POST that returns 500 is not.
                return !HttpStatusCodeKt.isSuccess(httpResponse.getStatus()) && CommonUtils.areEqual(httpRequestData.getMethod(), HttpMethod.Companion.getGet()) && httpRequestData.getHeaders().contains("user_quiz_answers");
            // Exception case: a server response error for a GET request is retried only when its
            // header values include user_quiz_answers; every other exception is retried.
            default:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj2;
                Throwable th = (Throwable) obj3;
                CommonUtils.checkNotNullParameter("$this$retryOnExceptionIf", retryBuilder);
                CommonUtils.checkNotNullParameter("request", httpRequestBuilder);
                CommonUtils.checkNotNullParameter("cause", th);
                if ((th instanceof ServerResponseException) && CommonUtils.areEqual(httpRequestBuilder.getMethod(), HttpMethod.Companion.getGet())) {
                    // The builder's headers are first built into a Headers value, and the lookup
                    // runs on that snapshot.
                    return httpRequestBuilder.getHeaders().build().contains("user_quiz_answers");
                }
                return Boolean.TRUE;
        }
    }
}
