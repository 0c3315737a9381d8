/*
 * An onboarding screen that hosts the pairing code input. While attached to an Activity it applies
 * a status bar color and light status bar styling, and it switches to a dark status bar on detach.
 * When the view is created it registers the view model as a lifecycle observer and sets up the
 * header: the left action goes back, and the right action calls navigateNext. navigateNext then
 * moves single-top to the next destination.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import android.app.Activity
import android.content.Context
import appbar.AppBarState
import themes.ColorTheme as AppBarStyle
import base.BaseFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.garvovel.core.utils.analytics.Values
import common.ActivityUtils
import app.ui.binding.PairingBindingBase
import app.util.logTag
import app.navigation.OnboardingSetFlow
import app.ui.navigation.BaseNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import helpers.setDarkStatusBar

class OnboardingInputPairingCodeFragment : BaseFragment<OnboardingSetFlow>() {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val viewModel: OnboardingPairedViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Status bar styling needs an Activity, so any other Context leaves the status bar
        // untouched.
        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, 2131100498)
            ActivityUtils.setLightStatusBar(context)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Reverses the light status bar applied in onAttach.
        if (context is Activity && context != null) {
            (context as Activity).setDarkStatusBar()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // As an observer, the view model receives this fragment's lifecycle callbacks, such as
        // onStart and onResume.
        lifecycle.addObserver(viewModel)
        (binding!! as PairingBindingBase).apply {
            header.setState(
                AppBarState(
                    style = AppBarStyle.TEXT,
                    leftText = getString(R.string.text_header_back),
                    isNavigationBarVisible = true,
                    isLeftIconVisible = true,
                    onLeftClick = { requireActivity().onBackPressed() },
                    onRightClick = { navigateNext() },
                )
            )
            // Gives the bound layout access to the same view model instance that was registered
            // above.
            onboardingViewModel = viewModel
        }
    }

    override fun navigateNext() {
        val onboardingNavigator: BaseNavigator = navigator
        Timber.tag(onboardingNavigator.logTag).d("show partner paired screen")
        val builder = BaseNavigator.createNavOptions()
        // If the destination is already on top of the back stack, it is reused instead of a second
        // copy being stacked.
        builder.setLaunchSingleTop(true)
        val options = builder.build()
        onboardingNavigator.navController.navigate(2131362540, null, options)
    }

    /**
     * Reported as this screen's location for analytics.
     */
    override val locationName: String
        get() = Values.LOCATION_ONBOARDING.displayName
}
