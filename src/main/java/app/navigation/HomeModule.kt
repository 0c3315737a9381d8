/*
 * Opens the paywall and the pairing screen as new activities from the host, logging each move
 * under this router's tag. The host is the activity passed to the constructor and kept by
 * SettingsNavigator.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import app.config.DeeplinkExtrasSetter

/**
 * The router of MainActivity (its tabs and the screens they open), made by Koin with the activity.
 */
class HomeModule(host: FragmentActivity) : SettingsNavigator(host), PaywallRouter, OnboardingRouter {

    override fun showPaywall(fromLocation: String) {
        val logger = app.logging.Logger.instance
        // The logger is one shared instance, so the tag is set again before every log line.
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show paywall [$fromLocation]")
        val intent = Intent(host, PremiumActivity::class.java)
        // fromLocation travels to the paywall under the LOCATION_EXTRA key.
        intent.putExtra("LOCATION_EXTRA", fromLocation)
        // Clears any data URI so the new activity is started without one.
        intent.data = null
        host.startActivity(intent)
    }

    /** The pairing screen, opened from the home tab's pairing banner (as PairingFlow.showPairingScreen). */
    fun startPairing(fromLocation: String) {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show pairing screen")
        val intent = Intent(host, PartnerPairingActivity::class.java)
        DeeplinkExtrasSetter(fromLocation, 5).invoke(intent)
        intent.data = null
        host.startActivity(intent)
        // Called right after startActivity to replace the default transition with the slide-in and
        // fade.
        host.overridePendingTransition(com.cyletix.lasting.R.anim.slide_show_subscreen, com.cyletix.lasting.R.anim.fade_in)
    }
}
