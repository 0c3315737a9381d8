/*
 * A function applied to an intent before it is started, chosen by kind.
 */
package listeners

import android.content.Intent

/**
 * The set-up of an intent a router starts an activity with, written as a lambda (one class for
 * several routers, as the shipped build has it); [kind] tells which: 8 = the home screen opened
 * from the reset-password scene, which takes no extras.
 */
class IntentAction(private val kind: Int, private val owner: Any?) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        when (kind) {
            // Kind 8, like every other kind, leaves the intent untouched.
            8 -> Unit
        }
    }
}
