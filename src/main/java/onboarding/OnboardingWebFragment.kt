package onboarding

import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import app.navigation.OnboardingPagerFlow
import app.onboarding.pager.OnboardingWebPagerAdapter
import app.session.ClickHandlerLambda
import app.ui.base.ViewModelFragment
import app.ui.binding.OnboardingPagerBinding
import app.utils.ActivityUtils
import app.utils.ServiceLocator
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
     * Selector 0 gives OnboardingWebViewModel from the activity's store, so the view model
     * outlives this fragment and is shared with others on the same activity. The cast fails if the
     * selector is changed.
     */
    private val viewModel: OnboardingWebViewModel by lazy (mode = LazyThreadSafetyMode.NONE) {
        val provider: () -> ViewModelStoreOwner = { requireActivity() }
        val factory      = OnboardingViewModelFactory(this, provider, 0)
        factory.invoke(
            ) as OnboardingWebViewModel
    }
    
    final override fun getViewModel(): OnboardingWebViewModel = this.viewModel
    
    final override fun getLayoutId(): Int = R.layout.onboarding_pager_screen
    
    /**
     * Back always reports handled, so the screen is never left by back; on the first page nothing
     * happens.
     */
    final override fun handleBackPress(): Boolean {
        val currentItem: Int  = binding!!.viewPager.currentItem
        if (currentItem != 0) {
            val viewPager: ViewPager2 = binding!!.viewPager
            ActivityUtils.setPageSmooth(viewPager,
                                        currentItem - 1,
                                        resources.getInteger(android.R.integer.config_mediumAnimTime))
        }
        
        return true
        
    }
    
    
    /**
     * Only observes the user; building the pager is left to the observer.
     */
    final override fun setupViews(): Unit {
        val binding = binding!!
        val viewModel = this.viewModel
        viewModel.userResult().observe(viewLifecycleOwner,
                                       FunctionAdapter(
                                       2,
                                       ClickHandlerLambda(18, this),
                                       ))
        
    }
    
    
    
    
    open fun createWebAdapter(user: User): OnboardingWebPagerAdapter {
        // The event limit is read from app resources each time an adapter is built.
        val maxEvents: Int = com.bumptech.glide.c_2.Y(ServiceLocator.getResources(), R.integer.workshop_max_events)
        return OnboardingWebPagerAdapter(
            maxEvents,
            this,
            )
        
        
    }
}
