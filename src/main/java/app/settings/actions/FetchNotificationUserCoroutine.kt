/*
 * Fetches the user with fetchUserUseCase(true) and posts the mapped result to the
 * NotificationViewModel's userResult.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel

suspend fun FetchNotificationUserCoroutine(viewModel: NotificationViewModel) {
        viewModel.apply{

            val liveData = userResult
            val coreResult = fetchUserUseCase.execute(true)
            // The result type is inferred from userResult rather than written out.
            liveData.postValue(mapCoreResultToViewResult(coreResult))
        }
}
