package app.onboarding.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.pairing.PartnerInviteWebFlowFragment
import onboarding.OnboardingWelcomeFragment

/**
 * The pages of the web-style onboarding pager (OnboardingWebFragment builds it once the user is
 * loaded; OnboardingPagerFlow moves it on, swiping is off): the welcome page and the partner
 * invite, in that order, at most [pageCount] of them. Past the last page the flow goes on to the
 * onboarding session intro. (The recommended-series page, OnboardingRecommendationsPopulator,
 * is not built yet: its cell builder and its section layout's setSection exist nowhere.)
 */
class OnboardingWebPagerAdapter(private val pageCount: Int, host: Fragment) : FragmentStateAdapter(host) {

    private val pages: List<() -> Fragment> = listOf(
        { OnboardingWelcomeFragment() },
        { PartnerInviteWebFlowFragment() },
    )

    override fun getItemCount(): Int = minOf(pageCount, pages.size)

    override fun createFragment(position: Int): Fragment = pages[position]()
}
