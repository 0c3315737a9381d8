/*
 * Only kinds 1 and 7 log, and any other kind does nothing. The log is tagged from target and
 * carries the exception's message, which prints as "null" when the exception has none.
 */
package app.ui

import app.logging.LogTagFactory
import app.logging.Logger
import com.google.android.gms.tasks.OnFailureListener

/**
 * The OnFailureListener of a screen's dynamic-link lookup, one class for several screens (as the
 * shipped build has it); [kind] tells which: 1 = the chat screen (MessageScreen), 7 = the splash.
 * A failed lookup is logged; the screen goes on with the intent it has.
 */
class DynamicLinkFailureListener(private val kind: Int, private val target: Any?) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            1, 7 -> {
                val logger = Logger.tree
                logger.tag(LogTagFactory.tagOf(target))
                logger.error("dynamic link lookup failed: ${e.message}")
            }
        }
    }
}
