/*
 * Web-flow version of the partner-invite screen, with its own layout and title. Premium status
 * comes from the user flag or the app state's active subscription instead of the session
 * entitlement. The footer's second button copies an invite message built with appLink. The
 * footer's first button logs a skip and moves the onboarding pager to its next page. Both buttons
 * act only after user data has loaded, and their analytics use the web-flow location.
 */
package app.onboarding.pairing

import android.widget.TextView
import app.navigation.OnboardingPagerFlow
import app.ui.binding.PartnerInviteBinding3
import base.PartnerInviteBaseFragment
import app.util.copyText
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import remoteconfig.AppRemoteConfig
import app.di.ServiceLocator

class PartnerInviteWebFlowFragment : PartnerInviteBaseFragment<OnboardingPartnerInviteViewModel>(OnboardingPartnerInviteViewModel::class) {
  override fun getLayoutId() = R.layout.fragment_onboarding_web_partner_invite

  override fun setupUi() {
    (binding as PartnerInviteBinding3).setViewModel(viewModel)
    ((binding as PartnerInviteBinding3).includedBinding.root as TextView).text = getTitleText()
    // The footer buttons are swapped compared with the plain invite screen: second copies and
    // first skips.
    with((binding as PartnerInviteBinding3).includedFooter) {
      second.setOnClickListener {
        viewModel.userResult().value?.data?.let {
          // Either the user's flag or an active subscription in app state counts as premium.
          val premiumText = if (it.isPremium || ServiceLocator.appState.isSubscriptionActive) {
            "Premium"
          } else {
            "Free User"
          }
          // This uses appLink, not appLink2, so the web flow shares a different link from the
          // plain invite screen.
          val inviteMessage = getString(R.string.partner_code_flow_pairing_share_copy, it.partnerCode, AppRemoteConfig.appLink)
          Analytics.trackPairingScreenInteractionEvent(Values.ACTION_TEXT_CODE,
            "${Values.LOCATION_ONBOARDING_WEB_FLOW.displayName} - $premiumText", null, inviteMessage)
          // Nothing is copied while the user data is null.
          requireContext().copyText(inviteMessage, clipboardLabel)
        }
      }
      // The skip is tracked here and again as a tap-next inside onSkipClicked, so one tap logs two
      // events.
      first.setOnClickListener {
        viewModel.userResult().value?.data?.let {
          val premiumText = if (it.isPremium || ServiceLocator.appState.isSubscriptionActive) {
            "Premium"
          } else {
            "Free User"
          }
          Analytics.trackPairingScreenInteractionEvent(Values.ACTION_SKIP_SENDING_MESSAGE,
            "${Values.LOCATION_ONBOARDING_WEB_FLOW.displayName} - $premiumText")
          onSkipClicked()
        }
      }
    }
  }

  override fun getTitleText() = getString(R.string.partner_invite_web_title_onboarding)

  override fun onSkipClicked() {
    // This event is logged before navigation, so it is recorded even if the pager has no next
    // page.
    Analytics.trackOnboardingInteractionEvent(action = Values.ACTION_TAP_NEXT, location = Values.LOCATION_ONBOARDING_WEB_FLOW, screenName = Values.SCREEN_PARTNER_INVITE)
    (flow as OnboardingPagerFlow).showNextOnboardingPage()
  }
}
