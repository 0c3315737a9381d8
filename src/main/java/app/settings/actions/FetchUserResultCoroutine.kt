/*
 * Fetches the user and posts the mapped result to userResult without caching it.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel

suspend fun fetchUserResultCoroutine(model: CommonNotificationRemindersViewModel) {
    model.userResult.postValue(model
        .mapCoreResultToViewResult(model.fetchUserUseCase.execute(true)))
}
