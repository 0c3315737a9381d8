package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import dates.DateUtils

/**
 * To be called from a coroutine that performs IO tasks.
 */
suspend fun fetchCoachingCoroutine(model: CommonNotificationRemindersViewModel) {
    // The fetch goes ahead only when today's date formats to a non-null string; the date is not
    // passed on.
    val today = DateUtils.now().format("yyyy-MM-dd")
    if (today != null) {
        model.fetchCoachingUseCase.execute(Unit)

    }
}
