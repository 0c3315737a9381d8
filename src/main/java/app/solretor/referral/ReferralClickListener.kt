/*
 * Every path but a successful launch calls onReferralReady at once; mode values other than 0, 1
 * and 2 also take the else branch.
 */
package app.solretor.referral

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The taps of the Solretor (partner app) referral page. [mode] 1, the offer card, opens the
 * referral link (the page goes on when the user comes back); 0, the app bar icon, and 2, the
 * secondary text, leave the offer and go on at once.
 */
class ReferralClickListener(private val fragment: SolretorAppReferralBaseFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                val url = fragment.viewModel.cell.value?.url
                // A missing cell value, a null url and a blank one such as "  " all skip the
                // launch.
                if (url.isNullOrBlank()) {
                    fragment.onReferralReady()
                    return
                }
                try {
                    fragment.resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    fragment.onReferralReady()
                }
            }
            else -> fragment.onReferralReady()
        }
    }
}
