/*
 * Logs HTTP traffic inside an OkHttp chain, always passing the request on unchanged and returning
 * the response it gets back.
 */
package shared

import app.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's OkHttp logging interceptors (one R8-merged class, [kind] picks the body), logging
 * through the app's Logger. The Ktor client's OkHttp engine adds kind 2, then kind 1, in debug
 * environments only (app.explore.coroutines.InitLambda 8): kind 2 logs the outgoing request
 * (method, URL, headers), kind 1 the answer (status, URL, time taken). The legacy Retrofit client
 * (app.di2.ExploreDefinition 25, as NetworkInterceptor) adds kind 0: one line per call, the
 * request line and the answer's status.
 */
class LoggingInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Kind 2 logs before proceeding, so a call that then fails is still logged, and it
        // measures no time.
        if (kind == 2) {
            Logger.instance.setTag("HTTP").debug("--> ${request.method} ${request.url}\n${request.headers}")
            return chain.proceed(request)
        }
        val start = System.nanoTime()
        // If proceed throws, nothing is logged for these kinds and the exception propagates.
        val response = chain.proceed(request)
        // Integer division truncates; e.g. 2,700,000 ns gives 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // Any kind other than 0 and 2 uses the else form.
        if (kind == 0) {
            Logger.instance.setTag("HTTP").debug("${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        } else {
            Logger.instance.setTag("HTTP").debug("<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        }
        return response
    }
}
