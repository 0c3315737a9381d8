/*
 * Starts the daily reflection reminder update in a coroutine from the view model's launch and runs
 * the work on the IO dispatcher.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun BaseAuthViewModel.enableReminderLauncher(
    user: User,
) = launch {
    withContext(Dispatchers.IO) {
        enableDailyReflectionReminder(this@enableReminderLauncher, user)
    }
}
