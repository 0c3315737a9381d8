package intents

import android.content.Intent
import com.garvovel.core.utils.analytics.Values

/**
 * Sets up the intent of a PlainActivity opened from a link. Kinds 7 and 8 are the session
 * screen's "session_completed" links (series/{id}/session/{id}/session_completed and the short
 * form): the screen opens from a deep link, with that location.
 */
class PlainActivityIntentBlock(val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", Values.LOCATION_DEEP_LINK.displayName)
    }
}
