package app.onboarding.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.ServiceLocator
import com.cyletix.lasting.R
import onboarding.OnboardingPositionFragment
import pairing.OnboardingIntroPageAdvancer

/**
 * The pages of the onboarding intro: one OnboardingPositionFragment per position (it shows the
 * text of its position), as many as the intro has (R.integer.intro_page_size). [paired] and
 * [premium] record the user the adapter was built for (OnboardingIntroFragment2.createAdapter);
 * a user who changes needs a new adapter. An unpaired user's page 2 is the partner invite.
 */
class OnboardingIntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var paired: Boolean = false

    var premium: Boolean = false

    override fun getItemCount(): Int = ServiceLocator.getResources().getInteger(R.integer.intro_page_size)

    /** Page 2 invites an unpaired user's partner (text my code, enter my partner's code, or skip). */
    override fun createFragment(position: Int): Fragment =
        if (position == INVITE_PAGE && !paired) OnboardingIntroPageAdvancer()
        else OnboardingPositionFragment().apply { arguments = bundleOf("POSITION_EXTRA" to position) }

    companion object {
        /** The page on which OnboardingIntroFragment hides its next button and stops swiping. */
        const val INVITE_PAGE = 2
    }
}
