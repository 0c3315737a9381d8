/*
 * Switches to the main dispatcher and runs the reminders fetch there; the capitalized wrapper
 * below only forwards its arguments, passing refreshFeed as forceRefresh.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.RemindersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRemindersIoTask(remindersModel: RemindersViewModel, forceRefresh: Boolean) =
    withContext(Dispatchers.Main) {
        fetchRemindersTask(remindersModel, forceRefresh)
    }

/** The form RemindersViewModel calls: FetchRemindersIoTask(viewModel = ..., refreshFeed = ...). */
suspend fun FetchRemindersIoTask(viewModel: RemindersViewModel, refreshFeed: Boolean) =
    fetchRemindersIoTask(viewModel, refreshFeed)
