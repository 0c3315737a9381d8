/*
 * Customises the base settings screen: shows or hides a cross-sell banner from remote config and
 * derives a warning title and a profile subtitle from the current user. Unknown paths that mention
 * notifications are routed to the reminder screen.
 */
package app.settings

import com.garvovel.core.domain.model.User
import app.ui.binding.SettingsBinding
import remoteconfig.AppRemoteConfig
import app.navigation.AppRouter
import app.session.SwitchClickListener
import app.util.LiveDataUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.cyletix.lasting.R

abstract class SettingsFragment : BaseSettingsFragment()
{
    final override fun setupViews()
    {
        super.setupViews()
        (binding as SettingsBinding).apply {

            // When no banner is configured, the layout keeps its default visibility and gets no
            // click listener.
            AppRemoteConfig.crossSellSettingsBanner?.let { banner ->
                crossSellLayout.visibility = if (banner.enabled) View.VISIBLE else View.GONE
                crossSellLayout.setOnClickListener(SwitchClickListener(banner, 11, this@SettingsFragment))
            }
        }
    }

    /**
     * The permissions title appears only when system notifications are off and the user is absent
     * or has not allowed partner notifications.
     */
    final override fun getScreenTitle(): String? {
        val user = LiveDataUtils.currentValue(viewModel.userResult()) as User?
        if (user == null || !user.allowPartnerNotifications) {
            val context = context
            if (context != null && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return getString(R.string.permissions_required)
            }
        }
        return null
    }

    final override fun getProfileSubtitle( profile: User ): String?
    {
        if (!profile.isPaired) {
            return getString(R.string.no_partner_subtitle)
        }
        return null
    }

    final override fun onUnknownPath(path: String) {
        if (path.contains("notifications")) {
            // Clearing the intent data stops the same path from being read again from the
            // activity's intent.
            activity?.intent?.data = null
            (getRouter() as AppRouter).showNotificationReminders(false, null)
        }
    }
}
