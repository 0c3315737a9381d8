/*
 * Fills the subscription screen's upsell texts for the plan tier the base class reports.
 * getSubscriptionSubtitle picks a fixed prompt per tier, or else falls back to the user's Stripe
 * subscription. onActivePurchases sets the title view and onStripeSubscriptions sets the price
 * view. Each hides its view when the text is empty, and otherwise attaches a
 * SubscriptionClickListener carrying the tier.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.view.View
import app.ui.binding.SubscriptionBindingBase
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.garvovel.core.domain.model.User
import subscription.plans.PlanTier
import settings.BaseSubscriptionFragment
import app.settings.SubscriptionClickListener
import app.text.StringUtils
import com.cyletix.lasting.R

class SubscriptionFragment : BaseSubscriptionFragment<SubscriptionViewModel>() {

    companion object {
        /** The listeners' default id (SubscriptionClickListener reads it). */
        const val DEFAULT_ID = 0
    }

    override fun getSubscriptionSubtitle(user: User?, type: PlanTier?): String? {
        // With a tier given, the subtitle comes from that tier's own string resource and the user
        // is not consulted.
        if (type != null) {
            return when (type) {
                PlanTier.THREE_MONTHS_PLUS -> getString(R.string.msg_upgrade_to_6_month)
                PlanTier.SIX_MONTHS_PLUS -> getString(R.string.subscribe_to_monthly_plus)
                PlanTier.MONTHLY_PLUS -> getString(R.string.msg_upgrade_to_12_month)
            }
        }
        // Without a tier, the result is the user's stripeSubscription only when
        // hasActiveStripeSubscriptions is true; a null user or no active subscription gives null.
        var planType: String? = null
        if (user != null && user.hasActiveStripeSubscriptions()) {
            planType = user.stripeSubscription
        }
        return planType
    }

    override fun onActivePurchases(type: PlanTier) {
        // A price is formatted into the tier's title string. THREE_MONTHS_PLUS uses the monthly
        // key's cost and SIX_MONTHS_PLUS the three-month key's cost. MONTHLY_PLUS yields "", which
        // hides the title.
        val title = when (type) {
            PlanTier.THREE_MONTHS_PLUS -> {
                val director = viewModel.getSubscriptionCost(viewModel.monthlySubscriptionKey)
                String.format(getString(R.string.subscription_price_for_1_month), director)
            }

            PlanTier.SIX_MONTHS_PLUS -> {
                val director = viewModel.getSubscriptionCost(viewModel.threeMonthsSubscriptionKey)
                String.format(getString(R.string.subscription_price_for_3_month), director)
            }

            PlanTier.MONTHLY_PLUS -> ""
        }

        (viewBinding as SubscriptionBindingBase).apply {
            // When the title is hidden, no click listener is attached.
            if (StringUtils.isEmpty(title)) {
                titleView.visibility = View.GONE
            } else {
                titleView.text = title
                titleView.visibility = View.VISIBLE
                titleView.setOnClickListener(SubscriptionClickListener(this@SubscriptionFragment, type, 1))
            }
        }
    }
    override fun onStripeSubscriptions(type: PlanTier) {
        // Only MONTHLY_PLUS gets price text, which is the three-month savings percentage put into
        // its string. The other tiers hide both the separator and the price.
        val title = when (type) {
            PlanTier.THREE_MONTHS_PLUS, PlanTier.SIX_MONTHS_PLUS -> ""
            PlanTier.MONTHLY_PLUS -> {
                val percent = viewModel.getSubscriptionSavingsPercentage(viewModel.threeMonthsSubscriptionKey)
                String.format(getString(R.string.subscribe_to_3_month_plus), percent)
            }
        }

        (viewBinding as SubscriptionBindingBase).apply {
            if (StringUtils.isEmpty(title)) {
                separatorView.visibility = View.GONE
                priceView.visibility = View.GONE
            } else {
                priceView.text = title
                priceView.visibility = View.VISIBLE
                priceView.setOnClickListener(SubscriptionClickListener(this@SubscriptionFragment, type, 0))
            }
        }
    }
}
