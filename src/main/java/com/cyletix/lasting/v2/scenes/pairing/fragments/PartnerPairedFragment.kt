/*
 * A paired-partner screen that binds its view model to the layout and wires the header's right
 * button and the title through one listener class, by index. The user's plan decides both whether
 * back can dismiss and where Continue leads.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import livedata.currentValue
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.garvovel.core.domain.model.User
import appbar.AppBarState
import partner.PartnerPairedClickListener
import basefragment.BasePairedFragment
import app.ui.binding.PairedBindingBase
import app.navigation.PartnerRouter

class PartnerPairedFragment : BasePairedFragment<PartnerRouter, PairedBindingBase>() {

    override fun onViewReady() {
        super.onViewReady()
        binding!!.apply {
            partnerViewModel = (viewModel as PartnerPairedViewModel)
            headerLayout.setAppBarState(
                AppBarState(
                    rightButtonClickListener = PartnerPairedClickListener(this@PartnerPairedFragment, 0),
                    dismissOnBack = true
                )
            )
            titleView.setOnClickListener(PartnerPairedClickListener(this@PartnerPairedFragment, 1))
        }
    }

    override fun showCurrentPlan(user: User) {
        // A premium user with no active Stripe subscription and no free subscription is held on
        // this screen, since back no longer dismisses, unless continuePartner is set.
        if (user.isPremium && !user.hasActiveStripeSubscriptions() && !user.hasFreeSubscription) {
            if (!ServiceLocator.getInstance().continuePartner)
                binding!!.headerLayout.setAppBarState(AppBarState(dismissOnBack = false))
        }
    }

    fun onContinue() {
        (viewModel as PartnerPairedViewModel).userResult().currentValue()?.let {
            // This is the same test as showCurrentPlan, inverted. A premium user with no Stripe or
            // free subscription and continuePartner false goes to the upgrade; everyone else goes
            // back. With no current user value, nothing happens.
            if (!it.isPremium || it.hasActiveStripeSubscriptions() || it.hasFreeSubscription || ServiceLocator.getInstance()
                    .continuePartner
            ) {
                getRouter().BackListener()
            } else {
                getRouter().showPremiumUpgrade()
            }
        }
    }
}
