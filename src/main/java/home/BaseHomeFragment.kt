/*
 * Base home screen that builds one HomeAdapter with this fragment as every card listener and
 * subscribes to two view model streams. Both streams go through LiveDataObserver with code 26 and
 * a HomeObserverAction told apart by index 0 or 1. The view model is cast to two types, so
 * subclasses need one that is both.
 */
package home

import adapters.HomeAdapter
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.domain.model.User
import observers.LiveDataObserver
import ui.countdown.CountdownListener

abstract class BaseHomeFragment : BaseHomeFragment2(), CountdownListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun initViews() {
        val homeAdapter = HomeAdapter(
            context = this, cardListener = this, fabListener = this, initialCardsListener = this,
            carousalCardListener = this, errorCardListener = this, musicPlayerCardListener = this
        ).apply { listener = this@BaseHomeFragment }
        bindAdapter(homeAdapter)
        adapter = homeAdapter
    }

    final override fun observeData() {
        // Runs the parent's observers first, then binds the banner timer to the fragment and the
        // partner list to the view lifecycle.
        super.observeData()
        (viewModel as HomeViewModel).homeBannerTimer.observe(
            this, LiveDataObserver(26, HomeObserverAction(this, 0))
        )

        (viewModel as HomeViewModel).partnerWelteRioListResult().observe(
            viewLifecycleOwner, LiveDataObserver(26, HomeObserverAction(this, 1))
        )
    }

    final override fun onUserReceived(user: User) {
        if (!user.isPaired) return
        (viewModel as CommonPartnerHomeViewModel).fetchPartnerWelteRio()
    }
}
