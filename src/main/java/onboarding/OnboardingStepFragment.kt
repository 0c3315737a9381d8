/*
 * Lays out the paywall step. setupViews binds the shared premium view model, builds the header
 * state from the subclass's icon and hooks, and sends footer taps to the subclass. The view model
 * is created lazily on first use, so getViewModel and setupViews end up with the same instance.
 */
package onboarding

import android.view.View
import app.ui.base.ViewModelFragment
import app.ui.binding.PremiumBinding
import app.ui.navigation.BaseRouter
import appbar.ActionKind
import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel

/**
 * Base of the onboarding paywall step (OnboardingPremiumFragment): fragment_premium over the
 * onboarding activity's premium view model ([screenViewModel]). Its footer button goes on
 * ([onContinue]), the action icon at the end of its header ([headerIcon]) closes the step
 * ([onClose]), and its header's back asks [onBackPress] first.
 */
abstract class OnboardingStepFragment<TRouter : BaseRouter> :
    ViewModelFragment<TRouter, PremiumBinding, BaseViewModelNew>() {

    /** Shared with the onboarding activity (its store), so every step sees one billing state. */
    private val premiumViewModel: PremiumViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first read only. NONE skips locking, so that first read must stay on one
        // thread, the main thread that runs the fragment callbacks.
        OnboardingViewModelFactory(this, { requireActivity() }, 3).invoke() as PremiumViewModel
    }

    fun screenViewModel(): PremiumViewModel = premiumViewModel

    override fun getViewModel(): BaseViewModelNew = premiumViewModel

    /** The router of the host activity. */
    fun navigator(): TRouter = getRouter()

    override fun getLayoutId(): Int = R.layout.fragment_premium

    /** The action icon at the end of the header; none by default. */
    open fun headerIcon(): ActionKind? = null

    /** The step's own back handling; true when it handled (or refuses) the back press. */
    open fun onBackPress(): Boolean = false

    /** The footer button: go on from this step. */
    abstract fun onContinue()

    /** The header's action icon: close this step. */
    abstract fun onClose()

    override fun setupViews() {
        // The !! throws if setupViews runs while no binding exists.
        binding!!.apply {
            setPremiumViewModel(premiumViewModel)
            // headerIcon() is read twice, so an override should return the same value each time;
            // null hides the action.
            header.bind(
                AppBarState(
                    showAction = headerIcon() != null,
                    actionKind = headerIcon(),
                    iconClickListener = View.OnClickListener { onClose() },
                    backClickListener = View.OnClickListener {
                        // When onBackPress returns false, the activity's own back handling runs
                        // instead. Once the fragment is detached, activity is null and the tap
                        // does nothing.
                        if (!onBackPress()) activity?.onBackPressed()
                    },
                )
            )
            footerBinding.root.setOnClickListener { onContinue() }
        }
    }
}
