/*
 * Saves a user's three daily notification flags through the partner notifications use case,
 * posting loading and then the mapped result on userResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import requests.DailyNotificationsRequest
import requests.NotificationSettings

class UserNotificationsUpdateJob(
    private val model: UserViewModel,
    private val userId: Long,
    private val startOfDay: Boolean,
    private val endOfDay: Boolean,
    private val firstMessage: Boolean
) {
    suspend fun run() {
        // Loading keeps the current user value, so existing data stays visible during the request.
        model.userResult.setValue(Resource(Status.LOADING, model.userResult.value))

        // Flags are passed positionally, so reordering these arguments changes which setting each
        // value fills.
        val notificationSettings = NotificationSettings(
            startOfDay,
            endOfDay,
            firstMessage
        )
        val requestBody = DailyNotificationsRequest(notificationSettings)
        val params = Pair(userId, requestBody)

        val result = model.updatePartnerNotificationsUseCase.execute(params)
        model.userResult.setValue(model.mapResultToViewResult<Any?>(result))
    }
}
