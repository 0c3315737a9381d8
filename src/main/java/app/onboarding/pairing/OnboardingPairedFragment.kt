/*
 * Shows the onboarding version of the paired-partner screen using the partner_paired_view layout
 * with data binding. The inherited partner view model and this class's own onboarding view model
 * both go into the binding. Tapping the title calls onSkipClicked, which each subclass defines.
 */
package app.onboarding.pairing

import android.app.Activity
import android.content.Context
import app.navigation.OnboardingSetFlow
import app.ui.binding.PairedBindingBase
import appbar.AppBarState
import paired.PairedStepFragment as SessionFragmentBase
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import common.ActivityUtils

abstract class OnboardingPairedFragment : SessionFragmentBase<OnboardingSetFlow, PairedBindingBase>() {
    /**
     * Resolved lazily through Koin, and setupUi registers it as a lifecycle observer.
     */
    private val onboardingViewModel: OnboardingPairedViewModel by viewModel()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Activity setup runs only when the attaching context is an Activity; other contexts are
    // ignored.
    if (context is Activity) {
      ActivityUtils.setupActivity(context)
    }
  }

  override val layoutId = R.layout.partner_paired_view

  override fun usesDataBinding() = true

  override fun setupUi() {
    super.setupUi()
    // This must run before the binding gets the view model, so the view model follows this
    // fragment's lifecycle from the start.
    lifecycle.addObserver(onboardingViewModel)
    (binding as PairedBindingBase).partnerViewModel = viewModel as PartnerPairedViewModel
    (binding as PairedBindingBase).onboardingViewModel = onboardingViewModel
    // Each setupUi call gives the header a fresh default AppBarState.
    val appBarState = AppBarState()
    (binding as PairedBindingBase).headerLayout.setAppBarState(appBarState)
    (binding as PairedBindingBase).titleView.setOnClickListener {
      // The title doubles as the skip control.
      onSkipClicked()
    }
  }

  abstract fun onSkipClicked()
}
