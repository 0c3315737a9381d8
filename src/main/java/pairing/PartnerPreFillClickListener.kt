/*
 * Click handler for the pre-fill message screen, chosen by action. Action 0 logs a close-prompt
 * event with the selected tag's text and leaves the screen. Any other value shares the tag text
 * together with the partner code and the app link, then logs that message.
 */
package pairing

import android.view.View
import app.data.MiscUtils
import app.di.ServiceLocator
import remoteconfig.AppRemoteConfig
import app.ui.binding.FlexTagsBinding
import app.ui.text.toText
import app.util.shareText
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

class PartnerPreFillClickListener(val binding: FlexTagsBinding, val fragment: PartnerPreFillFragment, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // A missing binding user counts as not premium here, and the event is sent even
                // when there is no user or tag.
                Analytics.trackPairingScreenInteractionEvent(Values.ACTION_CLOSE_PROMPT,
                    MiscUtils.concat3(
                        Values.LOCATION_PARTNER_PRE_FILL.displayName,
                        " - ",
                        if (binding.user?.isPremium == true || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"),
                    defaultMessage = binding.tagData?.toText(),
                    prefill = binding.tagData?.value)
                // In the pairing activity the router goes back; any other host gets a plain back
                // press.
                if (fragment.requireActivity() is PartnerPairingActivity) {
                    fragment.getRouter().goBack()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }

            else -> {
                val user = ServiceLocator.appState.currentUser
                val tagData = binding.tagData
                // Needs both the current user and a selected tag, or the click does nothing.
                if (user != null && tagData != null) {
                    val builder = StringBuilder()
                    builder.append(tagData.toText())
                    // The shared text is the tag text, a blank line, the code sentence, another
                    // blank line and the app link.
                    builder.append("\n\nUse this code to pair our apps: ${user.partnerCode}\n\n${AppRemoteConfig.appLink}")
                    fragment.requireActivity().shareText(builder.toString(), fragment.activityLauncher)
                    Analytics.trackPairingScreenInteractionEvent(Values.ACTION_SKIP_SENDING_MESSAGE,
                        MiscUtils.concat3(Values.LOCATION_PARTNER_PRE_FILL.displayName, " - ", if (user.isPremium || ServiceLocator.appState.premiumOverride) "Premium" else "Free User"),
                        message = builder.toString(),
                        prefill = binding.tagData?.value
                    )
                }
            }
        }
    }

}
