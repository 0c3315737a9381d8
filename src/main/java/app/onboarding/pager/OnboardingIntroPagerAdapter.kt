/*
 * Feeds a ViewPager2 with the onboarding intro pages. The page count starts from an integer
 * resource and drops by one each for paired and for premium. Page INVITE_PAGE is the invite
 * fragment only for an unpaired user; for a paired user, later positions shift up by one so the
 * position fragments skip the invite's slot.
 */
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
 * text of its position), as many as the intro has (R.integer.intro_page_size) for the user. [paired] and
 * [premium] record the user the adapter was built for (OnboardingIntroFragment2.createAdapter);
 * a user who changes needs a new adapter. An unpaired user's page 2 is the partner invite.
 */
class OnboardingIntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Read on every count and page request. Example: with a resource value of 5, paired true and
     * premium false, positions 0 to 3 exist and position 2 shows the fragment for position 3.
     */
    var paired: Boolean = false

    var premium: Boolean = false

    /**
     * As many pages as OnboardingIntroFragment counts for the user: a paired user has no invite page, a premium
     * user no last page (so a paired premium user has two fewer).
     */
    override fun getItemCount(): Int =
        ServiceLocator.getResources().getInteger(R.integer.intro_page_size) - (if (paired) 1 else 0) - (if (premium) 1 else 0)

    /** Page 2 invites an unpaired user's partner (text my code, enter my partner's code, or skip); a paired user's pages skip it. */
    override fun createFragment(position: Int): Fragment =
        if (position == INVITE_PAGE && !paired) OnboardingIntroPageAdvancer()
        else OnboardingPositionFragment().apply { arguments = bundleOf("POSITION_EXTRA" to if (paired && position >= INVITE_PAGE) position + 1 else position) }

    /**
     * Also serves as the boundary for the position shift in createFragment.
     */
    companion object {
        /** The page on which OnboardingIntroFragment hides its next button and stops swiping. */
        const val INVITE_PAGE = 2
    }
}
