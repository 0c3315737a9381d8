/*
 * Handles clicks on the pairing-code input screen, where one class serves several views and the
 * constructor index picks the behaviour. Index 0 works on the code view and opens the keyboard.
 * Any other index leaves onboarding by a premium-dependent route.
 */
package app.onboarding.pairing

import android.view.View
import app.navigation.OnboardingFlow
import app.navigation.OnboardingSetFlow
import app.ui.binding.PairingBindingBase
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment
import com.garvovel.core.domain.model.User
import kotlin.jvm.internal.i_2
import livedata.currentData
import util.ServiceLocator

class PairingCodeClickListener(private val owner: OnboardingInputPairingCodeFragment, private val index: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when {
      // Only index 0 means the code field; every other value, including negatives, takes the
      // navigation branch.
      index == 0 -> {
        i_2.l((owner.binding as PairingBindingBase).codeView)
        (owner.binding as PairingBindingBase).codeView.postDelayed({ owner.showKeyboard() }, 100L)
      }
      else -> {
        (owner.onboardingViewModel.userResult().currentData() as User?)?.apply {
          // A user counts as premium through either their own flag or the session entitlement. If
          // the current user data is null, the click does nothing.
          if (isPremium || ServiceLocator.getSession().hasEntitlement) {
            (owner.flow as OnboardingSetFlow).showPremiumBoughtScreen(true)
          } else {
            (owner.flow as OnboardingFlow).showIntroScreen(true)
          }
        }
      }
    }
  }
}
