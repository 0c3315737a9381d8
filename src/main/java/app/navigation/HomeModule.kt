package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity

/**
 * The router of MainActivity (its tabs and the screens they open), made by Koin with the activity.
 */
class HomeModule(host: FragmentActivity) : SettingsNavigator(host), PaywallRouter {

    override fun showPaywall(fromLocation: String) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show paywall [$fromLocation]")
        val intent = Intent(host, PremiumActivity::class.java)
        intent.putExtra("LOCATION_EXTRA", fromLocation)
        intent.data = null
        host.startActivity(intent)
    }
}
