package app.pipeline

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.work.impl.constraints.ConstraintsMet
import androidx.work.impl.constraints.ConstraintsState
import helpers.withContent
import httputils.observeProgress
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import progress.ObservableBodyContent
import transformers.ByteArrayBodyContent
import transformers.ChannelBodyContent
import transformers.ProgressKeys
import transformers.ResponseInputStream
import transformers.TransformLogging
import java.io.InputStream

/**
 * Combined constraint state: the first state that is not [ConstraintsMet],
 * or [ConstraintsMet] when all of them are met.
 */
fun runCase0(states: Array<ConstraintsState>): ConstraintsState =
    states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet

/**
 * Logs a failure to read the stored session data and recovers with empty
 * preferences so the flow goes on.
 */
suspend fun FlowCollector<Preferences>.runCase1(n: Throwable) {
    // The error is logged, not rethrown, so one bad read does not end collection.
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", n)
    emit(emptyPreferences())
}

/**
 * Wraps the request body so that upload progress is reported, if an upload
 * listener is set on the request.
 */
suspend fun PipelineContext<Any, HttpRequestBuilder>.runCase2(content: Any) {
    // Without a listener the stage returns without proceeding, so the body passes on unchanged.
    val listener = context.attributes.getOrNull(ProgressKeys.UPLOAD_LISTENER) ?: return
    // The cast throws if an earlier stage left a body that is not outgoing content.
    val observableContent = ObservableBodyContent(content as OutgoingContent, context.executionContext, listener)
    proceedWith(observableContent)
}

/**
 * Wraps the response content so that download progress is reported, if a
 * download listener is set on the request.
 */
suspend fun PipelineContext<HttpResponse, Unit>.runCase3(response: HttpResponse) {
    val listener = response.call.request.attributes.getOrNull(ProgressKeys.DOWNLOAD_LISTENER) ?: return
    val content = response.content
    val responseContext = response.coroutineContext
    val headers = response.headers
    // A missing header gives null, so the listener gets no total; a non-numeric value throws here.
    val contentLength = headers[HttpHeaders.ContentLength]?.toLong()
    val observed = observeProgress(content, responseContext, contentLength, listener)
    // The call is rebuilt around the observed content so later stages read through the progress
    // wrapper.
    proceedWith(response.call.withContent(observed).response)
}

/**
 * Default request transformation: adds an Accept header if missing and turns
 * strings, byte arrays, channels and input streams into outgoing content.
 */
suspend fun PipelineContext<Any, HttpRequestBuilder>.runCase4(body: Any) {
    if (context.headers[HttpHeaders.Accept] == null) {
        context.headers.append(HttpHeaders.Accept, "*/*")
    }
    val contentType = context.contentType()
    val content: OutgoingContent? = when (body) {
        is String -> TextContent(body, contentType ?: ContentType.Text.Plain)
        is ByteArray -> ByteArrayBodyContent(contentType, body)
        is ByteReadChannel -> ChannelBodyContent(this, contentType, body)
        is OutgoingContent -> body
        // Platform fallback: only input streams are converted.
        else -> if (body is InputStream) ChannelBodyContent(context, contentType, body) else null
    }
    // Content without a content type, or a body of an unhandled type, is left for other
    // transformers.
    if (content?.contentType != null) {
        // The type now travels in the content, so the header is dropped to avoid sending it twice.
        context.headers.remove(HttpHeaders.ContentType)
        TransformLogging.logger.trace(
            "Transformed with default transformers request body for ${context.url} from ${body::class}"
        )
        proceedWith(content)
    }
}

/**
 * Default response transformation: a channel body requested as [InputStream]
 * is exposed as a stream bound to the call's job.
 */
suspend fun PipelineContext<HttpResponseContainer, HttpClientCall>.runCase5(container: HttpResponseContainer) {
    val info = container.expectedType
    val body = container.response
    // Only a channel asked for as a stream is converted; other pairs pass through untouched.
    if (body is ByteReadChannel && info.type == InputStream::class) {
        // Binding the stream to the call's job ties its reads to the call's lifetime.
        val stream = body.toInputStream(context.coroutineContext[Job])
        val inputStream = ResponseInputStream(stream, this)
        proceedWith(HttpResponseContainer(info, inputStream))
    }
}
