/*
 * Click handler for the pairing screen, chosen by action: 0 shares the invite message, 1 copies
 * the partner code, and any other value opens the partner code entry through the router. The first
 * two need the loaded user and label their analytics event with the view model's fromLocation,
 * then " - ", then the account type.
 */
package pairing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.data.MiscUtils
import app.navigation.PartnerRouter
import app.di.ServiceLocator
import remoteconfig.AppRemoteConfig
import app.util.shareText
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairFragment
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import app.resource.Resource
import com.garvovel.core.domain.model.User

class PartnerPairClickListener(val owner: PartnerPairFragment, val action: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Reads the view model's current value without waiting; a missing or unloaded
                // result makes the click do nothing.
                val userResult = (owner.viewModel.userResult().value as Resource<User>?)?.data
                // Shares with no result launcher, so nothing runs when the share sheet returns;
                // the event then logs the same message text.
                userResult?.let { user ->
                    shareText(
                        owner.requireActivity(),
                        owner.getString(
                            R.string.invite_partner_message,
                            user.partnerCode,
                            AppRemoteConfig.appLink2
                        ),
                        null
                    )
                    Analytics.trackPairingScreenInteractionEvent(
                        Values.ACTION_TEXT_CODE,
                        MiscUtils.concat3(
                            (owner.viewModel as PartnerPairViewModel).fromLocation, " - ", if (user.isPremium || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"
                        ),
                        message = owner.getString(
                            R.string.invite_partner_message,
                            user.partnerCode,
                            AppRemoteConfig.appLink2
                        )
                    )
                }
            }
            1 -> {
                val userResult = (owner.viewModel.userResult().value as Resource<User>?)?.data
                if (userResult != null) {
                    // A null partner code leaves the clipboard unchanged, but the snackbar and the
                    // copy event still follow.
                    userResult.partnerCode?.also {
                        val clipboard =
                            owner.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
                        val code =
                            ClipData.newPlainText("label", it)
                        clipboard.setPrimaryClip(code)
                    }
                    owner.showCopiedSnackBar()
                    Analytics.trackPairingScreenInteractionEvent(
                        Values.ACTION_COPY,
                        MiscUtils.concat3(
                            (owner.viewModel as PartnerPairViewModel).fromLocation, " - ", if (userResult.isPremium || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"
                        )
                    )
                }
            }
            else -> {
                (owner.router as PartnerRouter).showPartnerInputCode((owner.viewModel as PartnerPairViewModel).fromLocation)
            }
        }
    }
}
