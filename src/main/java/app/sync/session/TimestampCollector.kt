/*
 * Suspends the calling coroutine for the given number of milliseconds when invoked.
 */
package app.sync.session

import kotlinx.coroutines.delay

class TimestampCollector {
    suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
