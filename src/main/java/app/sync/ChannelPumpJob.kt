/*
 * Splits a response body so a configured handler and a sink each read their own copy. The handler
 * drains its copy in a separate coroutine, while the sink consumes the other within the caller.
 */
package app.sync

import androidx.navigation.s_2
import channels.pumpWriter
import elements.ContextEntry
import http.HttpResponse
import io.ktor.utils.io.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import pipeline.ChannelSink
import support.wrapWithContent
import tracking.checkContextEntry

internal suspend fun ChannelPumpConfig.pumpChannel(
    scope: CoroutineScope,
    sink: ChannelSink,
    source: HttpResponse,
) {
    // A null responseCondition lets every response through; only an explicit false skips both
    // handler and sink.
    if (responseCondition?.invoke(source.call) == false) return

    val raw = source.rawContent
    val toHandler = p_2(true)
    val toSink = p_2(true)

    // Copies the raw body into both channels.
    source.launch { pumpWriter(raw, toHandler, toSink) }.invokeOnCompletion(s_2(toHandler, 9, toSink))

    val sinkResponse = source.call.wrapWithContent(toSink).response
    val handlerResponse = source.call.wrapWithContent(toHandler).response
    checkContextEntry(coroutineContext[ContextEntry])
    // Launching here keeps the handler's work from delaying sink.consume below.
    scope.launch(EmptyCoroutineContext) {
        drainChannel(source = handlerResponse)
    }
    sink.consume(
        sinkResponse,
    )
}
