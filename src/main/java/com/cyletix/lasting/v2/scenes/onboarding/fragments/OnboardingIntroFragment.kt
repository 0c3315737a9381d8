/*
 * Drives the onboarding intro pager on top of the base intro fragment. It reads whether to open on
 * the last page and works out that page from the user's paired and premium flags. When the intro
 * ends, it routes to the session intro or the premium screen. It also switches the skip button and
 * swiping on or off for the current page. showLastPage is read from arguments in setupViews and
 * used in createAdapter, so it takes effect only if setupViews runs first.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import android.view.View
import app.onboarding.pager.OnboardingIntroPagerAdapter as OnboardingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.OnboardingIntroBinding
import extensions.latestValue
import app.logging.Logger as AppLog
import app.logging.LogTagFactory
import app.navigation.OnboardingSetFlow
import onboarding.BaseOnboardingIntroFragment
import app.ui.navigation.BaseNavigator
import utils.Settings

class OnboardingIntroFragment : BaseOnboardingIntroFragment() {

    private var showLastPage = false

    override fun setupViews() {
        super.setupViews()
        showLastPage = arguments?.getBoolean("SHOW_LAST_PAGE_EXTRA", false) ?: false
    }

    override fun createAdapter(user: User): OnboardingAdapter {
        // With a configured count of 5, paired and premium gives 4 pages, neither flag gives 5
        // pages, and exactly one flag gives 4 pages minus... more exactly: paired and premium
        // gives 3, neither gives 5, exactly one gives 4. This value only picks the start page; the
        // adapter itself comes from the base createAdapter.
        val itemCount: Int = if (user.isPaired && user.isPremium) {
            Settings.getAppContext().resources.getInteger(R.integer.onboarding_intro_page_count) - 2
        } else if (!user.isPaired && !user.isPremium) {
            Settings.getAppContext().resources.getInteger(R.integer.onboarding_intro_page_count)
        } else {
            Settings.getAppContext().resources.getInteger(R.integer.onboarding_intro_page_count) - 1
        }
        // Sets the last index before the adapter is built, for example 4 for five pages.
        if (showLastPage) (viewModel as OnboardingIntroViewModel).pageIndex.value = itemCount - 1
        return super.createAdapter(user)
    }

    override fun onFinished(user: User) {
        when {
            // The premium screen is reached only by a user who is not premium, has a null or blank
            // organization and has location disabled. Every other user goes to the session intro,
            // with the onboarding location property.
            !user.organization.isNullOrBlank() || user.isPremium || Settings.getSettings().locationEnabled -> {
                (router as OnboardingSetFlow).showSessionIntroScreen(mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING))
            }
            !user.isPremium -> {
                val navigator: BaseNavigator = router as OnboardingSetFlow
                val builder = BaseNavigator.navOptionsBuilder()
                // Single top reuses the premium fragment if it is already at the top of the back
                // stack instead of adding a second one.
                builder.setLaunchSingleTop(true)
                val navOptions = builder.build()
                val logger = AppLog.logger
                // The log tag is taken from the navigator before the debug line is written.
                logger.tag(LogTagFactory.tagFor(navigator))
                logger.debug("show onboarding premium screen")
                navigator.navController.navigate(R.id.onboardingPremiumFragment, null, navOptions)
            }
            else -> {
                (router as OnboardingSetFlow).showSessionIntroScreen(mapOf(EventProperty.LOCATION to Values.LOCATION_ONBOARDING))
            }
        }
    }

    override fun onSetupComplete() {
        updateNextButton()

        val adapter = (binding!! as OnboardingIntroBinding).viewPager.adapter
        // Swiping is changed only on a pager of the full configured length: it is locked on index
        // 2 and allowed on every other page. On shorter pagers, user input is left as it was.
        if (adapter != null && adapter.itemCount == Settings.getAppContext().resources.getInteger(R.integer.onboarding_intro_page_count)) {
            val viewPager = (binding!! as OnboardingIntroBinding).viewPager
            viewPager.isUserInputEnabled = viewPager.currentItem != 2
        }
    }

    override fun goToPage(page: Int) {
        super.goToPage(page)
        updateNextButton()
    }

    fun updateNextButton() {
        // Nothing changes until the user LiveData holds a value.
        val user = (viewModel as OnboardingIntroViewModel).userResult().latestValue
        if (user != null) {
            // With no context, the full count falls back to 4.
            val expectedPages = context?.let { it.resources.getInteger(R.integer.onboarding_intro_page_count) } ?: 4
            val pageCount = (viewModel as OnboardingIntroViewModel).pageCount
            val pageIndex = (viewModel as OnboardingIntroViewModel).pageIndex.value ?: 0

            // With the full count, the skip button is hidden (GONE) on page index 2 and shown on every
            // other page.
            if (pageCount == expectedPages) {
                if (pageIndex != 2) {
                    binding!!.skipButton.root.visibility = View.VISIBLE
                } else {
                    binding!!.skipButton.root.visibility = View.GONE
                }
            } else if (pageCount == expectedPages - 1 && !user.isPaired && user.isPremium && pageIndex >= pageCount - 1) {
                binding!!.skipButton.root.visibility = View.GONE
            } else {
                binding!!.skipButton.root.visibility = View.VISIBLE
            }
        }
    }
}
