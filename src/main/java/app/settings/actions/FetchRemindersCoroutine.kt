package app.settings.actions

import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel

suspend fun fetchRemindersCoroutine(model: CommonNotificationRemindersViewModel) {

    val res = model.fetchRemindersUseCase.execute(true)
    // Only a successful result is cached; any result, failed or not, is still published to the
    // view.
    if (res is Success) {
        ServiceLocator.cache.saveReminders(res.data)
    }
    model.remindersResult.value = model.mapCoreResultToViewResult(res)
}
