/*
 * Handles deep links that the base splash fragment did not match. A link with a non-blank path
 * goes to the default deeplink router; anything else falls back to loading user data and advancing
 * the profile flow.
 */
package com.cyletix.lasting.v2.scenes.splash.fragments

import app.ui.host.ComparisonHost
import android.net.Uri
import app.config.DefaultDeeplinkRouter
import app.navigation.ProfileModule
import app.splash.SplashBaseFragment
import com.garvovel.core.utils.analytics.Values

class SplashFragment : SplashBaseFragment() {

    override fun onUnmatchedDeepLink(deepLink: Uri) {
        val uriStr = deepLink.path
        // Without a usable path the regular startup flow runs instead
        if (uriStr != null && !uriStr.isBlank()) {
            // Only the path survives re-parsing, so scheme, host and query are dropped; a link
            // whose path is /a/b reaches the router as the bare Uri /a/b.
            DefaultDeeplinkRouter.INSTANCE.navigate(requireActivity(),
                DefaultDeeplinkRouter.INSTANCE.resolveDeeplinkType(Uri.parse(uriStr)),
                Uri.parse(uriStr),
                true,
                Values.LOCATION_DEEP_LINK.displayName
            )
        } else {
            // Casts the host activity to ComparisonHost and its router to ProfileModule; any other
            // host or router throws a ClassCastException.
            viewModel.loadUserData()
            ((requireActivity() as ComparisonHost).getRouter() as ProfileModule).showNext()
        }
    }

}
