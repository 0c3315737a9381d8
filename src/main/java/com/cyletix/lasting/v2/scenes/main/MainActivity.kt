package com.cyletix.lasting.v2.scenes.main

import androidx.navigation.fragment.NavHostFragment
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger
import app.main.viewPager
import com.cyletix.lasting.main.vm.AppbarViewModel
import events.UpdateDownloadedEvent
import app.main.BaseMainActivity
import androidx.fragment.app.Fragment
import app.notes.BadgeCountManager as PrefillCompanion
import app.notes.BadgeCountManager
import app.cells.MyWelteRioCell
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment

class MainActivity: BaseMainActivity() {

    override fun setupLayout() {
        val pr = PrefillCompanion.getInstance()
        val reminderActiveValue: Boolean = pr.reminderActive

        // The reminder flag is 1 only when reminders are active and the account date is today,
        // otherwise 0.
        pr.sessionReminderFlag = if (reminderActiveValue && BadgeCountManager.isAccountDateToday()) 1 else 0

        // The home list is only touched if there is a reminder, an unread message or a completed
        // session.
        if (pr.sessionReminderFlag > 0
            || pr.countUnreadMessages() > 0
            || pr.completedSessionCount > 0
        ) {
            val navHostFragment = findNavHostFragment() as? NavHostFragment ?: return

            val home_fragment = findFragment(navHostFragment, HomeFragment::class.java) as HomeFragment?
            if (home_fragment == null) {
                // If the home fragment is not currently attached there is nothing to scroll, so
                // layout setup ends here.
                return
            }
            val session_count = PrefillCompanion.getInstance().completedSessionCount
            if (session_count > 0) {
                // Scroll the home list to the user's series card
                val d =  home_fragment!!.mAdapater.currentList.find {
                    it is MyWelteRioCell
                } as? MyWelteRioCell
                d?.let {
                    // Index comes from the same current list the card was found in, so it is a
                    // valid adapter position.
                    val scroll_to_position = home_fragment!!.mAdapater.currentList.indexOf(it)
                    home_fragment!!.binding.recycler.scrollToPosition(scroll_to_position)
                }
            }
        }
    }
    /** The top-level destinations of the tabs' navigation graphs (the tab screens). */
    @Suppress("UNCHECKED_CAST")
    val topLevelDestinationIds: Set<Int>
        get() = tabViewIds as Set<Int>

    private val appbarViewModel: AppbarViewModel by lazy { ViewModelProvider(this)[AppbarViewModel::class.java] }

    /** The navigation host of the first tab that has one (the home tab). */
    private fun findNavHostFragment(): Fragment? =
        supportFragmentManager.fragments.firstNotNullOfOrNull { tab ->
            tab.childFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        }

    /** The fragment of type [type] shown in [navHost], if any. */
    private fun findFragment(navHost: NavHostFragment, type: Class<out Fragment>): Fragment? =
        navHost.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    /** A bottom navigation tap: shows the tab of that menu item. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = binding.bottomNavigation.menu
        val index = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == item.itemId } ?: return false
        currentTabIndex = index
        binding.viewPager.setCurrentItem(index, false)
        return true
    }

    /** Tapping the tab already shown goes back to the start of that tab. */
    fun onTabReselected(item: MenuItem) {
        val navController = appbarViewModel.currentNavController.value ?: return
        navController.popBackStack(navController.graph.startDestination, false)
    }

    /** A downloaded update is offered for installation. */
    fun onUpdateEvent(event: UpdateDownloadedEvent) {
        updateViewModel.invokeUpdate()
    }

    /** The outcome of the app review screen opened from the rating dialog. */
    fun handleLauncherResult(result: ActivityResult) {
        Logger.debug("App review closed with result ${result.resultCode}")
    }
}
