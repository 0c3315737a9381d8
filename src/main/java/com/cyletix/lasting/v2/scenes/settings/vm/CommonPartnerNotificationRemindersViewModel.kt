/*
 * Supplies the partner-notification section for the shared reminders screen: a header plus a
 * message toggle and a partner toggle, read from the current user's flags. Construction only
 * passes the use cases to the parent, and createCoachingCell keeps its default, so no coaching row
 * appears. The parent calls createNotificationCells on every rebuild, so the toggles follow each
 * new userResult, including the one written back after a toggle update.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.startup2.AppContext
import app.auth.usecase.LogoutUseCase
import viewmodel.ActionViewModel
import app.coaching.usecase.FetchCoachingUseCase
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.User
import notifications.NotificationType
import ui.settings.NotificationToggleCell
import ui.settings.SectionHeaderCell
import app.adapters3.BooleanAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter

abstract class CommonPartnerNotificationRemindersViewModel(

    fetchUserUseCase: BooleanAdapter,
    updatePartnerNotificationsUseCase: PairedTaskAdapter,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    fetchCoachingUseCase: FetchCoachingUseCase,
    logoutUseCase: LogoutUseCase

) : CommonNotificationRemindersViewModel(
    fetchUserUseCase,
    updatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase,
    fetchCoachingUseCase,
    logoutUseCase,
) {

    override fun createNotificationCells(user: User): List<ActionViewModel> {
        // Throws if the app context is not set; it runs during every list rebuild.
        val context = AppContext.context!!
        val sectionHeaderCell =
            SectionHeaderCell(context.getString(R.string.settings_header_notifications_title))
        val partnerMessagesCell = NotificationToggleCell(
            NotificationType.MESSAGE,
            context.getString(R.string.settings_header_message_headline),
            user.allowPartnerMessageNotifications,
            false
        )
        val partnerNotificationsCell = NotificationToggleCell(
            NotificationType.PARTNER,
            context.getString(R.string.settings_partner_comparison),
            user.allowPartnerNotifications,
            true
        )
        // The order fixes the screen order: header, messages toggle, partner toggle, then the
        // parent's reminder sections.
        return listOf(sectionHeaderCell, partnerMessagesCell, partnerNotificationsCell)
    }
}
