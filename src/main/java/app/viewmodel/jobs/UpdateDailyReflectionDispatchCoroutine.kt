/*
 * Switches to Dispatchers.Main and runs updateDailyReflectionCoroutine with the same key and
 * nullable reflection. The caller stays suspended until userResult has been written.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime as ReminderTime

suspend fun updateDailyReflectionDispatchCoroutine(
    viewModel: UserViewModel,
    key: Long,
    reflection: ReminderTime?
) {
    withContext(Dispatchers.Main) {
        updateDailyReflectionCoroutine(viewModel, key, reflection)
    }
}
