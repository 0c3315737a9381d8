package com.cyletix.lasting.v2.scenes.main

import androidx.navigation.fragment.NavHostFragment
import app.main.BaseMainActivity
import app.util.ActivityUtils
import app.prefill.PrefillCompanion
import app.notes.BadgeCountManager
import app.cells.MyWelteRioCell
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment

class MainActivity: BaseMainActivity() {

    override fun setupLayout() {
        val pr = PrefillCompanion.instance()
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
            val navHostFragment = ActivityUtils.findNavHostFragment(this) as NavHostFragment

            val home_fragment = ActivityUtils.findFragment(this, navHostFragment, HomeFragment::class.java) as HomeFragment?
            if (home_fragment == null) {
                // If the home fragment is not currently attached there is nothing to scroll, so
                // layout setup ends here.
                return
            }
            val session_count = PrefillCompanion.instance().sessionCount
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
}
