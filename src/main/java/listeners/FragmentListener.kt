/*
 * Handles a task failure according to kind; every kind other than 5 ignores the failure.
 */
package listeners

import app.logging.LogTagFactory
import app.logging.Logger
import com.google.android.gms.tasks.OnFailureListener

/**
 * The OnFailureListener of a screen's task, one class for several screens (as the shipped build
 * has it); [kind] tells which: 5 = the reset-password screen's dynamic-link lookup (the failure is
 * logged; the link in the intent's data, read before, still counts).
 */
class FragmentListener(private val kind: Int, private val fragment: Any?) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            5 -> {
                // The tag comes from the fragment's class, so the error line, with the exception
                // message, is logged under that screen's tag.
                val logger = Logger.tree
                logger.tag(LogTagFactory.tagOf(fragment))
                logger.error("dynamic link lookup failed: ${e.message}")
            }
        }
    }
}
