/*
 * A base fragment for the premium-bought screen. When the view is ready, it copies the
 * start-series id and partner flag from its arguments into the PremiumViewModel, then binds the
 * header with a back action. finishWithPremiumResult later reads the startSeries copied in there
 * and hands an OK result to the hosting activity, so it relies on onViewReady having run first.
 */
package app.premium2

import android.app.Activity
import android.content.Intent
import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import app.ui.binding.PremiumHeaderBinding2
import app.navigation.SplashModule
import premiumbase.PremiumViewModelFragment

abstract class PremiumBoughtBaseFragment :
    PremiumViewModelFragment<SplashModule, PremiumHeaderBinding2>() {

    final override val layoutId: Int
        get() = R.layout.fragment_premium_bought

    /**
     * The view model is cast to PremiumViewModel each time, so it must be that type or these casts
     * throw.
     */
    final override fun onViewReady() {
        super.onViewReady()
        // -1 marks "no series to start" and is checked again in finishWithPremiumResult.
        arguments?.let { bundle ->
            (viewModel as PremiumViewModel).startSeries = bundle.getLong(
                "START_SERIES_EXTRA", -1L,
            )
            (viewModel as PremiumViewModel).isPremiumFromPartner =
                bundle.getBoolean("IS_PARTNER_PREMIUM_EXTRA", false)
        }
        // Throws NullPointerException if the binding hasn't been created yet or has already been
        // released.
        val headerBinding = binding!!
        headerBinding.setViewModel(viewModel as PremiumViewModel)
        headerBinding.header.setAppBarState(appBarState)
    }

    /**
     * Left empty, so a completed purchase triggers nothing on this screen.
     */
    override fun onPurchaseComplete() {}

    /**
     * Rebuilt on every read. Its back icon finishes the activity without setting any result,
     * unlike finishWithPremiumResult.
     */
    private val appBarState
        get() = AppBarState(
            backIconClickListener = {
                activity?.finish()
            },
            shouldShowBackToLoginButton = true,
        )

    /**
     * Returns RESULT_OK with the premium flag as the string "true", and adds the series id only
     * when one was passed in.
     */
    fun finishWithPremiumResult() {
        val resultIntent = Intent().apply {
            putExtra("PREMIUM_EXTRA", "true")
            // An argument of 12 comes back as START_SERIES_EXTRA 12, while the -1 default adds no
            // series extra at all.
            if ((viewModel as PremiumViewModel).startSeries != -1L) {
                putExtra(
                    "START_SERIES_EXTRA",
                    (viewModel as PremiumViewModel).startSeries,
                )
            }
        }
        // With no activity, neither a result is set nor the router closed.
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
