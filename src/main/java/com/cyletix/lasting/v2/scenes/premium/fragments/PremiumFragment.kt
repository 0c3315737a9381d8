/*
 * On enter, hands off to the router's premium screen with the premium location and this fragment's
 * onExit as the animation callback. On exit, it tracks an exit-screen event and finishes the host
 * activity with a slide-out transition. Both steps do nothing once the context is no longer alive.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import com.cyletix.lasting.R
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.isContextAlive
import fragments.BaseViewModelFragment
import app.navigation.SplashModule
import app.navigation.showPremium

class PremiumFragment : BaseViewModelFragment<SplashModule>() {

    override fun onEnter() {
        if (isContextAlive(context)) {
            router().showPremium(
                location = Values.LOCATION_PREMIUM.displayName,
                animationCallback = ::onExit
            )
        }
    }

    override fun onExit() {
        if (isContextAlive(context)) {
            viewModel().trackEvent(Values.ACTION_EXIT_SCREEN)
            activity?.let {
                it.finish()
                it.overridePendingTransition(
                    R.anim.ui_slide_out_to_left,
                    R.anim.ui_slide_and_zoom_out_on_top
                )
            }
        }
    }
}
