/*
 * Hosts the onboarding intro pager and moves through its pages. setupViews wires the header, the
 * page indicator and the skip button, and starts observing the view model's user result. Next taps
 * come through onNextClicked into goToPage. goToPage records the new page index in the view model,
 * logs the tap, and then either slides the pager forward or, past the last page, hands the loaded
 * user to the subclass's onFinished. handleBackPress moves the pager back one page at a time. Both
 * paths read the binding, so they only work while the view exists.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.ActionClickListener
import app.util.LiveDataUtils
import app.onboarding.pager.OnboardingIntroPagerAdapter
import app.session.ClickHandlerLambda
import appbar.AppBarState
import app.ui.base.BindingBaseFragment as BaseFragment
import app.ui.binding.OnboardingIntroBinding
import common.ActivityUtils
import app.onboarding.pager.setPageSmooth
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import session.functions.FunctionAdapter

abstract class OnboardingIntroFragment2 : BaseFragment<OnboardingIntroViewModel, OnboardingIntroBinding>(OnboardingIntroViewModel::class) {
    
    companion object {
        const val   zeroValue = 0
        
    }
    
    /**
     * Called from goToPage when a next tap lands on or after the last page, and only if the user
     * result already holds a user.
     */
    abstract fun onFinished(aUser: User)
    
    final override fun onAttach(aContext: Context) {
        super.onAttach(aContext)
        // The window is set up only when the context is an Activity; any other context just gets
        // the base attach.
        if (aContext is Activity) {
            ActivityUtils.setUpWindow(aContext)
            
        }
        
    }
    
    final override fun getLayoutId(): Int = R.layout.fragment_onboarding_intro
    
    /**
     * Returns false on the first page so the caller can let the back press through. On any other
     * page it animates one page back over the platform's medium animation time and returns true,
     * which consumes the press.
     */
    fun handleBackPress(): Boolean {
        val currentItem: Int = binding!!.viewPager.currentItem
        val result: Boolean = if (currentItem == 0) false else {
            val viewPager: ViewPager2 = binding!!.viewPager
            setPageSmooth(
                viewPager,
                currentItem - 1,
                resources.getInteger(android.R.integer.config_mediumAnimTime),
            )
            true
        }
        
        return result
        
    }
    
    override fun setupViews(): Unit {
        val bundle: Bundle? = this.arguments
        // With no arguments bundle this gives false, but a bundle that lacks the key gives true.
        // So a fragment started with no arguments hides back navigation, while one whose arguments
        // omit the flag allows it.
        val canGoBack: Boolean = bundle?.getBoolean("CAN_GO_BACK_EXTRA", true) ?: false
        val binding: OnboardingIntroBinding = binding!!
        val appBarState: AppBarState = AppBarState(canGoBack = canGoBack)
        
        binding.header.setAppBarState(appBarState)
        binding.setViewModel(getViewModel())
        // Links the indicator to the pager so that it follows the current page.
        binding.pageIndicator.setViewPager(binding.viewPager)
        
        run {
            val clickListener:     ActionClickListener = ActionClickListener(25, this)
            val dataOnClickTarget: View                = binding.skipButton.textView
            dataOnClickTarget.setOnClickListener(clickListener)
            
        }
        
        // The user result is observed with the view lifecycle, so observation stops when the view
        // is destroyed.
        getViewModel().userResult().observe(
            this.viewLifecycleOwner,
            FunctionAdapter(1, ClickHandlerLambda(17, this)),
            )
        
    }
    
    /**
     * Builds a pager adapter on the child fragment manager and this fragment's lifecycle, and
     * copies the user's paired and premium flags onto it.
     */
    open fun createAdapter(aUser: User): OnboardingIntroPagerAdapter {
        val adapter:      OnboardingIntroPagerAdapter = OnboardingIntroPagerAdapter(childFragmentManager, lifecycle)
        val removelClick: Boolean = aUser.isPaired
        adapter.paired = removelClick
        val removePremiumClick: Boolean = aUser.isPremium
        adapter.premium = removePremiumClick
        
        return adapter
        
    }
    
    /** The next button, on the pager's [currentPage]. */
    fun onNextClicked(currentPage: Int) = goToPage(currentPage)

    open fun onSetupComplete() {
    }
    
    /**
     * Sets the view model's page index to currentPage + 1 before anything else. With a pageCount
     * of 4, a currentPage of 3 or more passes the last-page test (3 >= 3) and finishes. A
     * currentPage of 1 instead slides the pager one step past its own current item, which is read
     * from the pager rather than from currentPage.
     */
    open fun goToPage(currentPage: Int): Unit {
        val pageIndex = getViewModel().pageIndex
        pageIndex.value = currentPage + 1
        
        // The tracked page label is one-based: currentPage 0 is sent as "1".
        Analytics.trackOnboardingInteractionEvent(
            java.lang.String.valueOf(currentPage + 1),
            Values.ACTION_TAP_NEXT,
            Values.LOCATION_ONBOARDING,
            Values.SCREEN_ONBOARDING_INTRO,
            )
        
        if (currentPage >= getViewModel().pageCount - 1) {
            // If the user result has no value yet, the final next tap does nothing beyond updating
            // the index and sending the analytics event.
            val user: User? = LiveDataUtils.getValueOrNull(
                getViewModel().userResult(),
                ) as User?
            
            if (user != null) {
                this.onFinished(user)
                
            }
            
            
        } else {
            val viewPager: ViewPager2 = binding!!.viewPager
            setPageSmooth(
                viewPager,
                binding!!.viewPager.currentItem + 1,
                resources.getInteger(android.R.integer.config_mediumAnimTime),
                )
        }
        
        
    }
}
