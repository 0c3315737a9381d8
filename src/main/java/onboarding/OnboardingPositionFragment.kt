/*
 * Shows a counter view whose number comes from the POSITION_EXTRA argument. It falls back to 1
 * both when the key is missing and when there are no arguments at all.
 */
package onboarding

import android.os.Bundle
import app.navigation.OnboardingSetFlow
import app.ui.base.RouterBindingFragment
import app.ui.binding.CounterBinding
import com.cyletix.lasting.R

class OnboardingPositionFragment : RouterBindingFragment<OnboardingSetFlow,
    CounterBinding>() {
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_intro_container;
    }
    
    
    override fun onViewReady() {
        val bundle: Bundle? = this.arguments
        val position: Int = bundle?.getInt("POSITION_EXTRA", 1) ?: 1;
        binding!!.setCount(position);
        
        
    }
}
