/*
 * Handles clicks on the premium-bought onboarding screen by branching on action. For action 0 with
 * a loaded, unpaired user, it tracks an analytics interaction and passes a string built from the
 * partner code and app link to c_2.g1 with the fragment's shareLauncher. Every other case
 * continues through showLocationOnboarding.
 */
package app.ui.onboarding

import android.view.View
import com.bumptech.glide.c_2
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumBoughtFragment
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import remoteconfig.AppRemoteConfig

class PremiumBoughtClickListener(
  val fragment: OnboardingPremiumBoughtFragment,
  val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        val user = (fragment.getViewModel() as PremiumViewModel).userResult().value?.data

        // A user that has not loaded yet (null) or is already paired goes straight to
        // showLocationOnboarding.
        if (user != null && !user.isPaired()) {
          Analytics.trackPremiumScreenInteractionEvent(
            Values.LOCATION_PREMIUM_BOUGHT.displayName,
            Values.ACTION_TEXT_CODE)

          c_2.g1(
            fragment.requireActivity(),
            fragment.getString(
              R.string.premium_text_success_time_input_with_timezone_btn_free_description,
              user.partnerCode,
              AppRemoteConfig.appLink2), fragment.shareLauncher)
        } else {
          fragment.showLocationOnboarding()
        }
      }

      else -> {
        fragment.showLocationOnboarding()
      }
    }
  }
}
