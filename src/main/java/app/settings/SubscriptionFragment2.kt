/*
 * Drives the subscription screen: it binds the view model and app bar, then rebuilds two lists
 * from the user and the active plan, with account details in footerLayout and subscription actions
 * in contentLayout. setupViews must run first, because it registers this fragment with the view
 * model and sets the origin location before observing. When a plan exists, subclasses are notified
 * through onActivePurchases and onStripeSubscriptions, and the rows offer managing and cancelling.
 * Without a plan, the plan header views are hidden and a single billing-account row is shown. Row
 * taps land in onItemClick, which opens the matching web page.
 */
package app.settings

import androidx.core.view.isVisible
import app.settings.actions.SettingsMarker
import app.ui.base.BaseFragment
import app.ui.binding.SubscriptionBindingBase
import appbar.AppBarState
import themes.ColorTheme as AppBarStyle
import app.util.openLink
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import listeners.SettingsItemListener as ReactionListener
import menu.SettingsItemKind
import app.resource.Resource
import subscription.plans.PlanTier
import ui.settings.SettingsItemCell
import app.views.BulletView

abstract class SubscriptionFragment2 : BaseFragment<SubscriptionViewModel>(SubscriptionViewModel::class), ReactionListener, SettingsMarker {

    final override fun getLayoutId(): Int = R.layout.fragment_subscription

    abstract fun onActivePurchases(purchase: PlanTier)
    abstract fun onStripeSubscriptions(purchase: PlanTier)
    abstract fun getSubscriptionSubtitle(user: User?, purchase: PlanTier?): String?

    final override fun setupViews() {
        with(requireViewModel()) {
            // Registers this fragment as the view model's reaction listener and tags the screen's
            // origin with the settings location value.
            mReactionListener = this@SubscriptionFragment2
            setFromLocation(Values.LOCATION_SETTINGS.displayName)
        }
        (binding!! as SubscriptionBindingBase).run {
            subscriptionViewModel = requireViewModel()
            headerLayout.setup(
                AppBarState(
                    travStyle = AppBarStyle.TRANSPARENT,
                    showBackButton = true
                )
            )
        }
        // Both streams go through SubscriptionStateHandler, which gets 1 as its second argument
        // for the user stream and 0 for the purchases stream.
        requireViewModel().userResult().observe(viewLifecycleOwner, SubscriptionStateHandler(this, 1)::invoke)
        requireViewModel().activePurchasesResult().observe(viewLifecycleOwner, SubscriptionStateHandler(this, 0)::invoke)
    }

    private fun onUser(model: Resource<User?>?) {
    }

    private fun onActivePurchasesResult(purchase: PlanTier?) {
        // Account rows are built before subscription rows, and both read the same plan, so a null
        // plan shows the inactive state in both lists.
        buildAccountItems(purchase)
        buildSubscriptionItems(purchase)
    }

    fun buildSubscriptionItems(plan: PlanTier?) {
        val subscriptionBinding = binding!! as SubscriptionBindingBase
        subscriptionBinding.contentLayout.run {
            removeAllViews()

            val items = mutableListOf<SettingsItemCell>()

            // The subclass hooks run on every rebuild that has a plan, before any row is added.
            if (plan != null) {
                onActivePurchases(plan)
                onStripeSubscriptions(plan)

                items += SettingsItemCell(
                    kind = SettingsItemKind.MANAGE_SUBSCRIPTIONS,
                    title = getString(R.string.manageSubscriptions),
                    reactionListener = this@SubscriptionFragment2
                )
                items += SettingsItemCell(
                    kind = SettingsItemKind.CANCEL_SUBSCRIPTIONS,
                    title = getString(R.string.cancelSubscriptionButton),
                    reactionListener = this@SubscriptionFragment2
                )
            } else {
                // Without a plan, the divider, separator, title and price views are hidden and
                // only the billing-account row remains.
                subscriptionBinding.dividerView.isVisible = false
                subscriptionBinding.separatorView.isVisible = false
                subscriptionBinding.titleView.isVisible = false
                subscriptionBinding.priceView.isVisible = false

                items += SettingsItemCell(
                    kind = SettingsItemKind.MANAGE_STRIPE_SUBSCRIPTIONS,
                    title = getString(2132017520),
                    reactionListener = this@SubscriptionFragment2
                )
            }

            items.forEach { item ->
                addView(BulletView(requireContext()).apply {
                    bind(item)
                })
            }
        }
    }

    fun buildAccountItems(plan: PlanTier?) {
        // Reads the latest cached user, which is null if the user stream has not delivered yet;
        // getSubscriptionSubtitle receives that null as is.
        val user = requireViewModel().userResult().value?.data

        (binding!! as SubscriptionBindingBase).footerLayout.run {
            removeAllViews()

            val items = mutableListOf<SettingsItemCell>()

            val subtitle = getSubscriptionSubtitle(user, plan)
            items += SettingsItemCell(
                title = getString(R.string.accountSubtitle),
                subtitle = subtitle
            )

            // A non-null plan shows accountSubscriptionActive and a null plan shows
            // accountSubscriptionInactive, whatever the user's state.
            val subscription = if (plan != null) {
                getString(R.string.accountSubscriptionActive)
            } else {
                getString(R.string.accountSubscriptionInactive)
            }
            items += SettingsItemCell(
                title = getString(R.string.accountSubscriptionTitle),
                subtitle = subscription
            )

            items.forEach { item ->
                addView(BulletView(requireContext()).apply {
                    bind(item)
                })
            }
        }
    }

    /**
     * Both store-management kinds open the same subscriptions page. Cancelling also records a
     * cancel event after the page opens, even when the context is null and no page is opened.
     */
    final override fun onItemClick(item: Enum<*>?) {
        when (item) {
            SettingsItemKind.MANAGE_SUBSCRIPTIONS -> context?.openLink("https://play.google.com/store/account/subscriptions")
            SettingsItemKind.MANAGE_STRIPE_SUBSCRIPTIONS -> context?.openLink("http://billing.example/account")
            SettingsItemKind.CANCEL_SUBSCRIPTIONS -> {
                context?.openLink("https://play.google.com/store/account/subscriptions")
                Analytics.trackCancelSubscriptionEvent()
            }
            else -> Unit
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
