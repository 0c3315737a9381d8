/*
 * Builds the web onboarding adapter from the configured page count. It drops one page when
 * hasOrCanHavePartner is false, so a count of 4 becomes 3.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import app.onboarding.pager.OnboardingWebPagerAdapter as OnboardingWebAdapter
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.User
import onboarding.BaseOnboardingWebFragment
import utils.Settings

class OnboardingWebFragment : BaseOnboardingWebFragment() {

    override fun createWebAdapter(user: User): OnboardingWebAdapter {
        val titlesCount = Settings.getAppContext().resources.getInteger(R.integer.onboarding_web_page_count)
        val count = if (user.hasOrCanHavePartner()) titlesCount else titlesCount - 1
        return OnboardingWebAdapter(count, this)
    }
}
