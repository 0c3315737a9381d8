package app.launch

import android.content.Intent

/**
 * Sets up the intent of a screen the session pages open (one class for several launches, [kind]
 * tells which). Kind 4: the answer detail screen (PlainActivity) opened from a session result
 * section; its content travels as the sticky SessionAnswersHolder event, so the intent carries no
 * extras.
 */
class LaunchIntentLambda(@JvmField val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (kind) {
            4 -> {}
            else -> {}
        }
    }
}
