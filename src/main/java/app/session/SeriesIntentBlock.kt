/*
 * Puts two extras into an intent: the series id under the key SESSION_ID_EXTRA, and the deep-link
 * location's display name.
 */
package app.session

import android.content.Intent
import com.garvovel.core.utils.analytics.Values

/**
 * Sets up the intent of the series screen opened from a session link (kind 0): the series id
 * goes under the extra SeriesDetailFragment reads it from, with the deep-link location.
 */
class SeriesIntentBlock(val kind: Int, val seriesId: Long) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("SESSION_ID_EXTRA", seriesId)
        // The location is written as a string, so the reader fetches it with getStringExtra.
        intent.putExtra("LOCATION_EXTRA", Values.LOCATION_DEEP_LINK.displayName)
    }
}
