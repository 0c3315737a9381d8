/*
 * Builds the profile and notification requests that the settings screens send. Each function pairs
 * the user's id with a request body, hands it to the adapter's one-argument invoke and returns
 * that call's Resource<User>. The email form changes only the email and keeps the first, last and
 * partner names. The notification form sends three flags in one NotificationSettings.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.adapters3.PairedNoteAdapter
import app.adapters3.PairedTaskAdapter
import app.resource.Resource
import com.garvovel.core.domain.model.User
import requests.ProfileFields
import requests.ProfileUpdateRequest
import requests.DailyNotificationsRequest
import requests.NotificationSettings

/**
 * The forms the settings view models call updateUserDetailsUseCase in: the user whose profile
 * changes and the new values. PairedNoteAdapter takes (user id, ProfileUpdateRequest). The app's
 * JSON encodes defaults, so a field left null would be sent as null and clear it at the server:
 * the fields that don't change carry the user's current values.
 */
suspend operator fun PairedNoteAdapter.invoke(user: User, newEmail: String): Resource<User> =
    invoke(Pair(user.id, ProfileUpdateRequest(ProfileFields(user.firstName, user.lastName, newEmail, user.partnerName, 0))))

/**
 * The name form sends the given first and last name, where a null last name goes as null, together
 * with the stored partner name.
 */
suspend operator fun PairedNoteAdapter.invoke(user: User, firstName: String, lastName: String?): Resource<User> =
    invoke(Pair(user.id, ProfileUpdateRequest(ProfileFields(firstName, lastName, null, user.partnerName, 0))))

/**
 * The notification toggles of the settings: the partner and messages flags as chosen, then the
 * flags stored so far. PairedTaskAdapter takes (user id, DailyNotificationsRequest); the session
 * comparison flag keeps its stored value.
 */
suspend operator fun PairedTaskAdapter.invoke(
    user: User,
    enablePartnerNotifications: Boolean,
    enableMessagesNotifications: Boolean,
    allowPartnerNotifications: Boolean,
    allowSessionComparisonNotifications: Boolean,
    allowPartnerMessageNotifications: Boolean
): Resource<User> = invoke(
    Pair(
        user.id,
        DailyNotificationsRequest(
            NotificationSettings(enablePartnerNotifications, allowSessionComparisonNotifications, enableMessagesNotifications)
        )
    )
)
