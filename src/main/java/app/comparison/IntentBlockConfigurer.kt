/*
 * Used as an (Intent) -> Unit block: invoke changes the intent in place and returns nothing. Only
 * kind decides what is added, and kinds other than 1 leave the intent as it was.
 */
package app.comparison

import android.content.Intent

/**
 * Puts the extras of the session screen that the session-completed screen opens: kind 1 opens
 * the session to edit its answers ("editing"); kinds 0 (replay) and 2 (another session) open it
 * plainly. The session itself travels as the sticky EventBus event posted before.
 */
class IntentBlockConfigurer(private val fragment: SessionCompletedFragment, private val kind: Int) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        if (kind == 1) {
            intent.putExtra("editing", true)
        }
    }
}
