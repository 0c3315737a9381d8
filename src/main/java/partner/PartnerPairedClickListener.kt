/*
 * One listener class serves both clickable views of the paired screen and picks its action from
 * kind, which is fixed when the listener is built.
 */
package partner

import android.view.View
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairedFragment

/**
 * The paired screen's clicks: 0 is the header's close button (leave, or the premium upgrade for a
 * plan that asks for it: PartnerPairedFragment.onContinue), 1 is the title, which offers the first
 * note to the partner (the pre-filled notes).
 */
class PartnerPairedClickListener(private val fragment: PartnerPairedFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 is matched, so any other kind, not just 1, opens the pre-fill notes through the
        // fragment's router.
        when (kind) {
            0 -> fragment.onContinue()
            else -> fragment.getRouter().showPreFills()
        }
    }
}
