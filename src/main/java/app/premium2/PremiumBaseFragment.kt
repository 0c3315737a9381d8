/*
 * Base class for premium screens: it reads launch extras, binds the premium layout to a
 * PremiumViewModel and turns the view model's LiveData into calls on three abstract hooks that
 * subclasses implement. Each resume asks the view model for the user, and the userResult observer
 * set up in onViewReady passes the result on. A loaded user counts as premium when flagged so or
 * when the subscription-active value is true. Only then are analytics identification and
 * onPremiumUserReady run. Fetch errors are shown as a dialog through showMessage.
 */
package app.premium2

import androidx.lifecycle.Observer
import appbar.AppBarState
import appbar.AppBarStyle
import appbar.DisplayMode
import app.ui.base.ViewModelFragment
import billing.SubscriptionListener
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.PremiumBinding
import dialogs.DialogUtils
import globals.AppGlobals
import listener.ButtonListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.BaseRouter
import settings.SettingsChecker

abstract class PremiumBaseFragment<RouterType : BaseRouter> :
    ViewModelFragment<RouterType, PremiumBinding, PremiumViewModel>(),
    ButtonListener,
    SubscriptionListener {

    /**
     * Stays null until onViewReady, which sets it from the fragment arguments, or from the
     * activity intent only when that intent carries the extra.
     */
    var sessionId: Long? = null

    final override val viewModel: PremiumViewModel by viewModel()

    final override fun onResume() {
        super.onResume()
        // Runs again on every resume, so coming back to the screen re-runs onUserLoaded through
        // the userResult observer.
        viewModel.fetchUser(false)
    }

    final override fun showMessage(message: String) {
        if (com.bumptech.glide.c_2.w0(context)) {
            DialogUtils.show(context, null, message)
        }
    }

    final override val layoutId: Int
        get() = R.layout.premium_screen

    override fun onViewReady() {
        arguments?.let { bundle ->
            bundle.getString("LOCATION_EXTRA")?.let { viewModel.setFromLocation(it) }
        }

        // When arguments exist the intent is never read: the let block ends in a declaration and
        // so yields Unit, and the elvis branch runs only for a null bundle.
        arguments?.let { bundle ->
            bundle.getString("LOCATION_EXTRA")?.let { viewModel.setFromLocation(it) }
            // Bundle.getLong returns 0 for a missing key, so any arguments bundle leaves sessionId
            // non-null.
            sessionId = bundle.getLong("SESSION_ID_EXTRA")
            val momentId = bundle.getLong("MOMENT_ID_EXTRA")
        } ?: run {
            activity?.intent?.let { intent ->
                if (intent.hasExtra("LOCATION_EXTRA")) {
                    viewModel.setFromLocation(
                        intent.getStringExtra("LOCATION_EXTRA") ?: ""
                    )
                }
                if (intent.hasExtra("SESSION_ID_EXTRA")) {
                    // The -1 fallback applies only when the extra exists but is not a long, since
                    // hasExtra is checked first.
                    sessionId = intent.getLongExtra("SESSION_ID_EXTRA", -1L)
                }
                if (intent.hasExtra("MOMENT_ID_EXTRA")) {
                    val momentId = intent.getLongExtra("MOMENT_ID_EXTRA", -1L)
                }
            }
        }
        viewModel.trackEvent(Values.ACTION_PREMIUM_SCREEN_OPENED)
        val premiumBinding = binding!!
        premiumBinding.premiumViewModel = viewModel
        premiumBinding.header.setAppBarState(
            AppBarState(
                appBarStyle = AppBarStyle.TRANSPARENT,
                displayMode = displayMode,
                shouldShowBackToLoginButton = true,
                backIconClickListener = { activity?.onBackPressed() },
            ),
        )

        premiumBinding.footer.footer.setOnClickListener {
        }

        binding!!.footer.header.setOnClickListener {
        }

        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        // Success goes to onUserLoaded and errors go to showMessage.
        viewModel.userResult().observe(
            viewLifecycleOwner,
            Observer {
                it.onSuccess(
                    onSuccess = { user -> onUserLoaded(user) },
                    onError = { message -> showMessage(message) }
                )
            }
        )

        // Only true triggers onPurchaseUpdated; false is ignored.
        viewModel.getSubscriptionActive().observe(
            viewLifecycleOwner,
            Observer { subscriptionActive ->
                if (subscriptionActive) {
                    onPurchaseUpdated()
                }
            }
        )

        viewModel.subProductDetailsResult().observe(
            viewLifecycleOwner,
            Observer { productDetails ->
                if (productDetails != null) {
                    onProductDetailsLoaded()
                }
            }
        )
    }

    /**
     * Read once, when the header's AppBarState is built in onViewReady.
     */
    open val displayMode: DisplayMode
        get() = DisplayMode.DEFAULT

    fun onUserLoaded(user: User) {
        // A null subscription value counts as inactive, so a non-premium user without an active
        // subscription triggers no call at all.
        if (user.isPremium || viewModel.getSubscriptionActive().value == true) {
            val settingsEnabled = SettingsChecker(AppGlobals.context).isEnabled()
            val stateEnabled = AppGlobals.state.enabled
            Analytics.identify(
                IdentifyConfig(user, settingsEnabled, stateEnabled, "2.1.21")
            )

            // Free-subscription users also get an auto-upgrade event before the hook runs.
            if (user.hasFreeSubscription) {
                viewModel.trackEvent(Values.ACTION_AUTO_UPGRADE)
            }

            onPremiumUserReady()
        }
    }

    /**
     * Called for a premium user, for an active subscription and for non-null product details, in
     * that order of declaration.
     */
    abstract fun onPremiumUserReady()
    abstract fun onPurchaseUpdated()
    abstract fun onProductDetailsLoaded()
}
