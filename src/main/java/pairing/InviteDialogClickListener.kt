/*
 * Click handler for the invite screen, chosen by action: 0 logs a close-prompt event and closes
 * the screen, and any other value builds the invite message and opens the share sheet. Both read
 * the loaded user from the view model and skip their work while that user is null.
 */
package pairing

import android.view.View
import app.data.MiscUtils
import app.di.ServiceLocator
import remoteconfig.AppRemoteConfig
import app.util.shareText
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

class InviteDialogClickListener(val owner: BasePartnerInviteFragment, val action: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                val user = (owner.viewModel as PartnerInviteViewModel).userResult().value?.data
                if (user != null) {
                    // Example: a free user with premiumOverride on counts as "Premium"; the label
                    // is the session or open-app-popup location name, then " - ", then that word.
                    val accountType = if (user.isPremium || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"

                    Analytics.trackPairingScreenInteractionEvent(
                        Values.ACTION_CLOSE_PROMPT,
                        MiscUtils.concat3((if (owner.fromSession) Values.LOCATION_SESSION else Values.LOCATION_OPEN_APP_POPUP).displayName, " - ", accountType)
                    )
                }
                // Closes even when no user is loaded and no event was sent.
                owner.closeScreen()
            }
            else -> {
                val user = (owner.viewModel as PartnerInviteViewModel).userResult().value?.data
                if (user != null) {
                    val partnerSMag = owner.getString(
                        R.string.invite_partner_message,
                        user.partnerCode,
                        AppRemoteConfig.appLink
                    )
                    val accountType = if (user.isPremium || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"

                    Analytics.trackPairingScreenInteractionEvent(
                        Values.ACTION_TEXT_CODE,
                        MiscUtils.concat3((if (owner.fromSession) Values.LOCATION_SESSION else Values.LOCATION_OPEN_APP_POPUP).displayName, " - ", accountType),
                        message = partnerSMag
                    )
                    // The owner's shareLauncher closes the invite screen once the share sheet
                    // returns.
                    owner.requireActivity().shareText(partnerSMag, owner.shareLauncher)
                }
            }
        }
    }
}
