/*
 * Extends AppRouter with the settings moves. The email and password screens are pushed onto the
 * inherited navController with BaseNavigator's default options, and the reminders screen goes
 * through the inherited showNotificationReminders. The top-level extension maps showUpdateNames'
 * isMyPartner onto the isPartner argument.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import app.ui.navigation.BaseNavigator
import com.cyletix.lasting.R
import screens.RemindersNavigator

/**
 * The main screen's router as the settings screens use it: the account sub-screens (names, email,
 * password) and the notification reminders, on top of AppRouter's main-graph navigation.
 */
abstract class SettingsNavigator(host: FragmentActivity) : AppRouter(host), SettingsRouter, RemindersNavigator {

    fun showUpdateEmail() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show update email screen")
        // A fresh options builder is built on each call, and the null means the email screen gets
        // no arguments.
        navController.navigate(R.id.emailFragment, null, BaseNavigator.createNavOptions().build())
    }

    fun showChangePassword() {
        val logger = app.logging.Logger.instance
        logger.setTag(app.logging.LogTagFactory.create(this))
        logger.log("show change password screen")
        navController.navigate(R.id.changePasswordFragment, null, BaseNavigator.createNavOptions().build())
    }

    /** The notification reminders inside the settings graph (not as a new graph). */
    override fun showNotificationsReminders() {
        // The two arguments are fixed here, so every entry from settings opens the reminders the
        // same way.
        showNotificationReminders(false, null)
    }
}

/** The names screen, for the partner's name ([isMyPartner]) or the user's own (the account screen's partner row). */
fun SettingsNavigator.showUpdateNames(isMyPartner: Boolean) = showUpdateNames(isPartner = isMyPartner)
