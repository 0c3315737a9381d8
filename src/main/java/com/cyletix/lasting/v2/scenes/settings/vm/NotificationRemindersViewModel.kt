/*
 * Forwards the user-fetch, partner-notification, daily-reflection, coaching and logout use cases,
 * in that positional order, to CommonPartnerNotificationRemindersViewModel without adding state or
 * overrides.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.auth.usecase.LogoutUseCase
import app.coaching.usecase.FetchCoachingUseCase
import app.adapters3.BooleanAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter

class NotificationRemindersViewModel(
    fetchUserUseCase: BooleanAdapter,
    updatePartnerNotificationsUseCase: PairedTaskAdapter,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    fetchCoachingUseCase: FetchCoachingUseCase,
    logoutUseCase: LogoutUseCase
) : CommonPartnerNotificationRemindersViewModel(
    fetchUserUseCase,
    updatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase,
    fetchCoachingUseCase,
    logoutUseCase
)
