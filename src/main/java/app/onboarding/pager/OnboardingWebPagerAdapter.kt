/*
 * A fixed list of page factories backs the ViewPager2, and each createFragment call builds a new
 * fragment from the factory at that position.
 */
package app.onboarding.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.pairing.PartnerInviteWebFlowFragment
import onboarding.OnboardingRecommendationsPopulator
import onboarding.OnboardingWelcomeFragment
import onboarding.WorkshopListFragment

/**
 * The pages of the web-style onboarding pager (OnboardingWebFragment builds it once the user is
 * loaded; OnboardingPagerFlow moves it on, swiping is off): the welcome page, the partner invite,
 * the recommended series and the workshops, in that order. [pageCount] is one fewer for a user who
 * can't have a partner (OnboardingWebFragment): the invite is left out. Past the last page the flow
 * goes on to the onboarding session intro.
 */
class OnboardingWebPagerAdapter(private val pageCount: Int, host: Fragment) : FragmentStateAdapter(host) {

    /**
     * When pageCount is below four, the second factory, the invite page, is removed and three
     * pages remain. A pageCount of four or more keeps all four, so pageCount never adds pages. The
     * removal matches by equality, which for these lambdas is that same instance.
     */
    private val pages: List<() -> Fragment> = listOf(
        { OnboardingWelcomeFragment() },
        { PartnerInviteWebFlowFragment() },
        { OnboardingRecommendationsPopulator() },
        { WorkshopListFragment() },
    ).let { if (pageCount < it.size) it - it[1] else it }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
