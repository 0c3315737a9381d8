/*
 * Exposes a reminders list to observers: a fetch use case resolved lazily through Koin on first
 * access, and a result holder that starts as an EMPTY resource. getRemindersList hands the fetch
 * to a job in a coroutine, and remindersResult() returns the same holder typed as a StateSource.
 */
package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.FetchRemindersIoTask
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.reminder.usecase.FetchRemindersUseCase
import app.resource.Resource
import app.resource.Status
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class RemindersViewModel : BaseViewModel() {

    /*use case for fetching reminders*/
    val fetchRemindersUseCase: FetchRemindersUseCase by lazy(SYNCHRONIZED) { get() }

    /*result of reminders list*/
    @JvmField
    val remindersResult: ResultLiveData<Resource<List<Reminder>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*method for getting all reminders*/
    fun getRemindersList(refreshFeed: Boolean = false) {
        // Each call launches its own coroutine, and repeated calls are not merged here.
        viewModelScope.launch {
            // The job gets this view model and the refreshFeed flag unchanged, which is false by
            // default.
            FetchRemindersIoTask(
                viewModel = this@RemindersViewModel,
                refreshFeed = refreshFeed
            )
        }
    }

    /*state source for reminders get result*/
    fun remindersResult(): StateSource = remindersResult

}
