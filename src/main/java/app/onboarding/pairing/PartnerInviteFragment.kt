/*
 * Onboarding partner-invite screen that binds its view model and title and wires three option
 * labels. The third label logs a skip and calls onSkipClicked. The first label builds an invite
 * message from the partner code and copies it to the clipboard. The second label opens the pairing
 * screen. The first and third labels act only once user data has loaded, and their analytics tag
 * the user as premium or free.
 */
package app.onboarding.pairing

import android.widget.TextView
import app.navigation.OnboardingSetFlow
import app.ui.binding.PartnerInviteBinding
import base.PartnerInviteBaseFragment
import app.util.copyText
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import remoteconfig.AppRemoteConfig
import app.di.ServiceLocator

abstract class PartnerInviteFragment : PartnerInviteBaseFragment<OnboardingPartnerInviteViewModel>(OnboardingPartnerInviteViewModel::class) {
  override fun getLayoutId() = R.layout.fragment_onboarding_partner_invite

  override fun usesDataBinding() = true

  override fun getTitleText() = getString(R.string.pairing_title)

  override fun setupUi() {
    (binding as PartnerInviteBinding).viewModel = viewModel
    ((binding as PartnerInviteBinding).titleBinding.textView as TextView).text = getTitleText()
    (binding as PartnerInviteBinding).optionsBinding.thirdLabel.setOnClickListener {
      // If the result or its data is still null, the tap is ignored with no tracking and no skip.
      viewModel.userResult().value?.data?.let {
        // A free account with an active session entitlement is still reported as "Premium".
        val premiumText = if (it.isPremium || ServiceLocator.getSession().hasEntitlement) {
          "Premium"
        } else {
          "Free User"
        }
        // The location string looks like "<onboarding display name> - Free User".
        Analytics.trackPairingScreenInteractionEvent(Values.ACTION_SKIP_SENDING_MESSAGE,
          "${Values.LOCATION_ONBOARDING.displayName} - $premiumText")
        onSkipClicked()
      }
    }
    (binding as PartnerInviteBinding).optionsBinding.firstLabel.setOnClickListener {
      viewModel.userResult().value?.data?.let {
        val premiumText = if (it.isPremium || ServiceLocator.getSession().hasEntitlement) {
          "Premium"
        } else {
          "Free User"
        }
        // The message fills the share template with the user's partner code and appLink2.
        val inviteLink = getString(R.string.partner_code_flow_pairing_share_copy, it.partnerCode, AppRemoteConfig.appLink2)
        Analytics.trackPairingScreenInteractionEvent(Values.ACTION_TEXT_CODE,
          "${Values.LOCATION_ONBOARDING.displayName} - $premiumText", null, inviteLink)

        // The same message that is sent to analytics is copied under clipboardLabel.
        requireContext().copyText(inviteLink, clipboardLabel)
      }
    }
    (binding as PartnerInviteBinding).optionsBinding.secondLabel.setOnClickListener {
      (flow as OnboardingSetFlow).showPairingScreen()
    }
  }
}
