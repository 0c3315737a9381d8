/*
 * Shows the premium blocker screen and leaves it through the router's back navigation in three
 * cases: the app bar's back button, a loaded user who is premium or an app state that reports an
 * active subscription, and a tap on the title once a purchase completes. setupScreen binds the
 * fragment's view model, cast to the premium view model, and observes its product details for the
 * view's lifetime. Errors show a dialog only while the context is valid.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.bumptech.glide.ContextUtils
import app.ui.binding.PremiumHeaderBinding
import view.utils.BindingAdapters
import fragments.BaseBindingFragment
import app.navigation.SplashModule
import app.di.ServiceLocator

class PremiumBlockerFragment : BaseBindingFragment<SplashModule, PremiumHeaderBinding>() {

    companion object {
        const val ZERO = 0
    }

    override fun showError(errorMessage: String) {
        if (ContextUtils.isContextValid(context)) BindingAdapters.showDialogFromText(context, getString(R.string.common_error), errorMessage)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_premium_blocker
    }

    override fun setupScreen() {
        super.setupScreen()
        val binding = binding!!
        binding.setViewModel(viewModel() as PremiumViewModel)
        binding.header.appBarState =
            AppBarState(showBackButton = true, onBackClickListener = { router().navigateBack() })

        (viewModel() as PremiumViewModel).subProductDetailsResult().observe(viewLifecycleOwner) {
        }
    }

    override fun onUserLoaded(user: User) {
        if (user.isPremium || ServiceLocator.appState.isSubscriptionActive) {
            router().navigateBack()
        }
    }

    override fun onPurchaseComplete() {
        binding!!.titleText.setOnClickListener { router().navigateBack() }
    }

}
