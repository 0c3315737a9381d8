/*
 * Invite page inside the onboarding intro: closing it asks the parent intro fragment to go to the
 * pager's current item, and it does nothing under any other parent.
 */
package pairing

import app.onboarding.pairing.InvitePageFragment
import app.ui.binding.OnboardingIntroBinding
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment

class OnboardingIntroPageAdvancer :
    InvitePageFragment() {

    override fun closeScreen() {
        (this.parentFragment as? OnboardingIntroFragment)?.let { dialog ->
            dialog.goToPage((dialog.binding!! as OnboardingIntroBinding).viewPager.currentItem)
        }
    }
}
