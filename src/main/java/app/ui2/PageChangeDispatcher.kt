/*
 * Reacts to ViewPager2 page events according to kind, with target holding what that kind acts on.
 * Kind 1 forwards scroll state, scroll and selection events to each callback in a list. Kinds 2
 * and 3 react only to selection, and any other kind ignores every event. Kind 2 keeps the main
 * screen's status bar, analytics, bottom navigation and current tab in step with the selected
 * page. Kind 3 stores the onboarding intro's selected index and notifies the fragment.
 */
package app.ui2

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.main.BaseMainActivity
import app.main.MainHostActivity
import onboarding.OnboardingIntroFragment2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import common.ActivityUtils
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import me.relex.circleindicator.CircleIndicator3
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour depends on [kind]:
 *
 * Kind 0: updates a [PageLifecycleUpdater] on scroll state changes and page selections.
 * Kind 1: forwards every event to a list of callbacks.
 * Kind 2: syncs the main screen's bottom navigation with the selected page.
 * Kind 3: stores the selected onboarding intro page.
 * Kind 4: animates the dots of a [CircleIndicator3].
 * Kinds 0 and 4 are the libraries' own callbacks, kept in PageChangeDispatcherLibraryCases.kt (out
 * of the build); the app builds kinds 1 to 3.
 */
class PageChangeDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : OnPageChangeCallback() {

    /**
     * Kind-1 dispatcher over a new, empty ArrayList with initial capacity 3; callbacks reach it
     * only through target.
     */
    constructor() : this(1, ArrayList<OnPageChangeCallback>(3))

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            1 -> {
                // Iteration fails fast when a callback adds or removes entries during the loop.
                // The failure is rethrown as IllegalStateException with the original as cause, and
                // callbacks after that point get no event.
                try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageScrollStateChanged(state)
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            else -> {
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> {
                try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageScrolled(position, positionOffset, positionOffsetPixels)
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            else -> {
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> {
                try {
                for (cb in (target as List<OnPageChangeCallback>)) cb.onPageSelected(position)
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            2 -> {
                // Positions 0 to 3 each apply the same status bar colour and refresh, then log
                // their own tab label.
                when (position) {
                    0 -> {
                        val activity: MainHostActivity = target as BaseMainActivity
                        ActivityUtils.setStatusBarColor(activity, 2131100498)
                        ActivityUtils.refreshStatusBar(activity)
                        Analytics.trackTabInteractionEvent(Values.LABEL_HOME)
                        // Home is refreshed only when the navigation selection changes, so
                        // selecting page 0 while the home item is already selected does not
                        // refresh it.
                        if (activity.binding.bottomNavigation.selectedItemId != 2131361859) {
                            activity.binding.bottomNavigation.selectedItemId = 2131361859
                            // When no HomeFragment is found in the nav host, the refresh is
                            // skipped.
                            val frag = ActivityUtils.findFragment(activity, ActivityUtils.findHostFragment(activity) as NavHostFragment, HomeFragment::class.java) as HomeFragment?
                            frag?.let { (it.viewModel as HomeViewModel).refresh() }
                        }
                    }
                    1 -> run {
                        val activity = (target as BaseMainActivity)
                        ActivityUtils.setStatusBarColor(activity, 2131100498)
                        ActivityUtils.refreshStatusBar(activity)
                        Analytics.trackTabInteractionEvent(Values.LABEL_EXPLORE)
                    }
                    2 -> {
                        val activity = (target as BaseMainActivity)
                        ActivityUtils.setStatusBarColor(activity, 2131100498)
                        ActivityUtils.refreshStatusBar(activity)
                        // The activity feed fragment, if found, is told its tab was selected.
                        Analytics.trackTabInteractionEvent(Values.LABEL_ACTIVITY_FEED)
                        (ActivityUtils.findFragment(activity, ActivityUtils.findHostFragment(activity) as NavHostFragment, ActivityFeedFragment::class.java) as ActivityFeedFragment?)?.onTabSelected()
                        Unit
                    }
                    3 -> {
                        val activity = (target as BaseMainActivity)
                        ActivityUtils.setStatusBarColor(activity, 2131100498)
                        ActivityUtils.refreshStatusBar(activity)
                        Analytics.trackTabInteractionEvent(Values.LABEL_MORE)
                    }
                }
                // Runs after every selection: the menu item at the same index is checked and the
                // index is stored as currentTabIndex, so pager pages and menu items share one
                // order.
                val activity: MainHostActivity = target as BaseMainActivity
                activity.binding.bottomNavigation.menu.getItem(position).isChecked = true
                activity.currentTabIndex = position
            }
            // Each selection writes the index into the view model's pageIndex and then calls
            // onSetupComplete, not only on the first selection.
            3 -> {
                val fragment = target as OnboardingIntroFragment2
                fragment.viewModel.pageIndex.setValue(position)
                fragment.onSetupComplete()
            }
        }
    }
}
