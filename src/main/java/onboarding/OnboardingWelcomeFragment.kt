/*
 * Shows the welcome step of the web onboarding. setupViews binds the view model to the layout and
 * attaches an ActionClickListener, built with 27 and this fragment, to the root of the next
 * button. The fragment keeps no state of its own.
 */
package onboarding

import android.view.View
import app.dialogs.ActionClickListener
import app.ui.base.BindingBaseFragment as BaseFragment
import app.ui.binding.OnboardingWebWelcomeBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel

class OnboardingWelcomeFragment : BaseFragment<OnboardingWebWelcomeViewModel,
    OnboardingWebWelcomeBinding>
(OnboardingWebWelcomeViewModel::class) {
    
    companion object {
        const val zeroValue = 0
    }
    
    
    final override fun getLayoutId(): Int = R.layout.fragment_onboarding_web_welcome
    
    
    final override fun setupViews(): Unit {
        val binding = binding!!
        binding.setViewModel(getViewModel())
        run {
            val clickListener = ActionClickListener(27, this)
            val dataOnClickTarget: View = binding.nextButton.root
            dataOnClickTarget.setOnClickListener(
                clickListener,
            )
            
            
        }
        
        
    }
    
}
