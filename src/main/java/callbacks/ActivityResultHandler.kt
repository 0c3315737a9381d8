/*
 * Dispatches on kind alone: the result's code and data are never read, and any kind other than 10
 * does nothing.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.solretor.referral.SolretorAppReferralBaseFragment

/**
 * The activity-result callbacks of the screens, one class for several (as the shipped build has
 * it); [kind] tells which: 10 = the Solretor referral page, back from the partner app's link.
 */
class ActivityResultHandler(private val kind: Int, private val owner: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // For kind 10, owner must be the referral fragment, or the cast throws
            // ClassCastException.
            10 -> (owner as SolretorAppReferralBaseFragment).onReferralReady()
        }
    }
}
