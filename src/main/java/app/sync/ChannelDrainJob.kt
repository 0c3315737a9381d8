/*
 * Passes the response to the configured handler, discarding any failure, then acts on its raw
 * channel.
 */
package app.sync

import http.HttpResponse
import io.ktor.utils.io.p_2

internal suspend fun ChannelPumpConfig.drainChannel(source: HttpResponse) {
    runCatching {
        handler.invoke(source)
    }
    val channel = source.rawContent as p_2
    if (!channel.q()) {
        channel.l()
    }
}
