/*
 * Base for the onboarding web pager. It resolves its OnboardingWebViewModel into the host
 * activity's store, so the model lives with the activity rather than with this fragment. Once the
 * view is ready it observes the user result. It also exposes the router, an error alert and the
 * pager adapter to the rest of the flow.
 */
package onboarding

import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import app.navigation.OnboardingPagerFlow
import app.resource.ErrorDetail
import app.onboarding.pager.OnboardingWebPagerAdapter
import app.session.ClickHandlerLambda
import app.ui.base.ViewModelFragment
import app.ui.binding.OnboardingPagerBinding
import app.onboarding.pager.setPageSmooth
import app.di.ServiceLocator
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.garvovel.core.domain.model.User
import session.functions.FunctionAdapter

abstract class OnboardingWebFragment : ViewModelFragment<OnboardingPagerFlow, OnboardingPagerBinding, OnboardingWebViewModel>(
    ) {
    companion object {
        
        const val   zeroValue = 0
    }
    
    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to
     * getViewModel and clash with the override below. The lazy value has no synchronisation, so it
     * must only be read on the main thread.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: OnboardingWebViewModel by lazy (mode = LazyThreadSafetyMode.NONE) {
        val provider: () -> ViewModelStoreOwner = { requireActivity() }
        val factory      = OnboardingViewModelFactory(this, provider, 0)
        factory.invoke(
            ) as OnboardingWebViewModel
    }
    
    final override fun getViewModel(): OnboardingWebViewModel = this.viewModel
    
    final override fun getLayoutId(): Int = R.layout.fragment_onboarding_web

    /** The host's router (the user observer hands it the pager). */
    @get:JvmName("pagerRouter")
    val router: OnboardingPagerFlow
        get() = getRouter()

    /** An error loading the user, in an alert. */
    fun showError(error: ErrorDetail?) = handleError(null, error?.message)
    
    /**
     * Moves the pager back one page unless it is on the first page. It always returns true, so the
     * back press is consumed even on page 0.
     */
    fun handleBackPress(): Boolean {
        val currentItem: Int  = binding!!.pager.currentItem
        if (currentItem != 0) {
            val viewPager: ViewPager2 = binding!!.pager
            setPageSmooth(viewPager,
                                        currentItem - 1,
                                        resources.getInteger(android.R.integer.config_mediumAnimTime))
        }
        
        return true
        
    }
    
    
    /**
     * The user result is observed with the view lifecycle, so observation stops when the view is
     * destroyed.
     */
    final override fun onViewReady(): Unit {
        val binding = binding!!
        val viewModel = this.viewModel
        viewModel.userResult().observe(viewLifecycleOwner,
                                       FunctionAdapter(
                                       2,
                                       ClickHandlerLambda(18, this),
                                       ))
        
    }
    
    
    
    
    /**
     * The maximum event count is read from app resources through ServiceLocator, not through this
     * fragment's context.
     */
    open fun createWebAdapter(user: User): OnboardingWebPagerAdapter {
        val maxEvents: Int = ServiceLocator.getResources().getInteger(R.integer.workshop_max_events)
        return OnboardingWebPagerAdapter(
            maxEvents,
            this,
            )
        
        
    }
}
