/*
 * Calls ActivityUtils.copyTo from source to destination with Long.MAX_VALUE as the limit; any
 * Throwable, cancellation included, is caught and passed to the source, cast to p_2, through i.
 */
package app.channels

import Z0.ActivityUtils
import io.ktor.utils.io.p_2
import io.ktor.utils.io.q_2
import io.ktor.utils.io.u_2

class ChannelPump(private val source: u_2, private val destination: q_2) {
    suspend fun pump() {
        try {
            ActivityUtils.copyTo(source, destination, Long.MAX_VALUE)
        } catch (e: Throwable) {
            (source as p_2).i(e)
        }
    }
}
