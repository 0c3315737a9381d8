/*
 * One listener class serves several screens by switching on the kind number fixed at construction.
 */
package actions

import android.view.View
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment

/**
 * Click listeners that act on a screen, one class for several screens (as the shipped build has
 * it); [kind] tells which: 4 = the reset-password header's close button (the screen's own back
 * step).
 */
class FragmentAction(private val kind: Int, private val fragment: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kinds without a branch do nothing on click; kind 4 casts the stored fragment, so it must
        // be a ResetPasswordFragment or the click throws ClassCastException.
        when (kind) {
            4 -> (fragment as ResetPasswordFragment).onBackPress()
        }
    }
}
