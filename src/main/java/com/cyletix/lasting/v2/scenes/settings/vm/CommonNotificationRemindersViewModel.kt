/*
 * Builds the settings list of notification toggles, an optional coaching row and reminder rows,
 * and sends reminder and partner-notification changes. Resume fills userResult and
 * remindersResult, and a MediatorLiveData watches both, rebuilding the whole list whenever either
 * changes but only once both hold data. Subclasses supply the toggle and coaching cells through
 * createNotificationCells and createCoachingCell. Updates either write the returned user back to
 * userResult or refresh the reminders afterwards, and either way the list is rebuilt.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.reminder.alarm.ReminderScheduler as ReminderAlarms
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.koin.java.KoinJavaComponent
import app.startup2.AppContext
import app.auth.usecase.LogoutUseCase
import viewmodel.ActionViewModel
import app.models.ContentItem
import app.coaching.usecase.FetchCoachingUseCase
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import app.di.ServiceLocator
import app.enums.CadenceType as NumberPickerState
import kotlinx.coroutines.launch
import app.util.currentValue as dataOf
import app.reminder.usecase.FetchRemindersUseCase
import app.resource.Resource
import ui.settings.ReminderCell
import kotlinx.datetime.LocalDateTime as ReminderTime
import app.adapters3.BooleanAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter
import app.login.tasks.formatTime
import requests.DailyReflectionUser
import requests.ReminderRequest

abstract class CommonNotificationRemindersViewModel(

    val fetchUserUseCase: BooleanAdapter,
    val updatePartnerNotificationsUseCase: PairedTaskAdapter,
    val updateDailyReflectionUseCase: PairedDeviceAdapter,
    val fetchCoachingUseCase: FetchCoachingUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Resolved lazily from Koin on first access instead of through the constructor, so a missing
     * binding shows up only when refreshReminders first runs.
     */
    val fetchRemindersUseCase: FetchRemindersUseCase by KoinJavaComponent.inject(FetchRemindersUseCase::class.java)

    val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    val remindersResult = MutableLiveData<Resource<List<Reminder>>>()
    fun remindersResult(): LiveData<Resource<List<Reminder>>> = remindersResult

    /**
     * Default adds no toggle cells; the result is placed between the secondary header and the
     * reminder sections.
     */
    open fun createNotificationCells(user: User): List<ActionViewModel> = emptyList()
    /**
     * Returning null leaves the coaching row out of the list.
     */
    open fun createCoachingCell(user: User): ActionViewModel? = null

    fun fetchCoaching() {
        viewModelScope.launch {
            // The use case's result is not stored by this class.
            fetchCoachingUseCase()
        }
    }

    private val notificationReminderCells: LiveData<List<Any>>

    init {
        // Rebuilds the cell list whenever the user or the reminders change.
        notificationReminderCells = MediatorLiveData<List<Any>>().apply {
            // Both handlers ignore the value they receive and rebuild from the current state of
            // both sources.
            addSource(userResult) { onUserResultChanged(this, it) }
            addSource(remindersResult) { onRemindersResultChanged(this, it) }
            // At construction neither source has data yet, so this returns without setting a value
            // and the list stays unset until both fetches deliver.
            updateNotificationCells(this)
        }
    }

    fun getNotificationReminderCells(): LiveData<List<Any>> = notificationReminderCells

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
        // The two fetches run independently; the list waits until both have data, so their order
        // of completion does not matter.
        refreshReminders()
    }

    fun refreshUser() {
        viewModelScope.launch {
           userResult.value = fetchUserUseCase()
        }
    }

    fun updateDailyReflectionReminder(user: User?, reminder: Reminder?, updatedTime: ReminderTime?, toggleState: Boolean) {
        viewModelScope.launch {
            // Only the user id and the formatted time are sent; a null user gives a null id and a
            // null time is sent as an empty string.
            updateDailyReflectionUseCase(Pair(user?.id, ReminderRequest(DailyReflectionUser(updatedTime?.formatTime() ?: ""))))
            // Called after the update call returns inside the same coroutine, so the reloaded list
            // reflects the update.
            refreshReminders()
        }
    }

    fun updateMessageNotification(enableMessagesNotifications: Boolean) {
        val user = userResult.value?.data ?: return
        // Replaces only the message flag and keeps the user's current partner flag.
        updatePartnerNotifications(user.allowPartnerNotifications, enableMessagesNotifications)
    }

    fun updatePartnerNotification(enablePartnerNotifications: Boolean) {
        val user = userResult.value?.data ?: return
        // Replaces only the partner flag and keeps the user's current message flag.
        updatePartnerNotifications(enablePartnerNotifications, user.allowPartnerMessageNotifications)
    }

    private fun updatePartnerNotifications(enablePartnerNotifications: Boolean, enableMessagesNotifications: Boolean) {
        // The three current flags are read before launch, so the use case gets the values from
        // call time next to the requested ones.
        val user = userResult.value?.data ?: return
        val allowPartnerNotifications = user.allowPartnerNotifications
        val allowSessionComparisonNotifications = user.allowSessionComparisonNotifications
        val allowPartnerMessageNotifications = user.allowPartnerMessageNotifications
        viewModelScope.launch {
            // Writing the user back triggers a rebuild of the cells, so the toggles show the
            // returned state.
            userResult.value = updatePartnerNotificationsUseCase(
                user,
                enablePartnerNotifications,
                enableMessagesNotifications,
                allowPartnerNotifications,
                allowSessionComparisonNotifications,
                allowPartnerMessageNotifications
            )
                // A failed update keeps the user shown so far: the rows show the kept state, the toggles still work.
                .let { if (it.data == null) Resource(it.status, user, it.error) else it }
        }
    }

    fun refreshReminders() {
        viewModelScope.launch {
           // Setting the value rebuilds the cell list through the mediator.
           remindersResult.value = fetchRemindersUseCase(true) as Resource<List<Reminder>>
        }
    }

    fun handleDailyReflectionReminder(
        reminder: Reminder,
        updatedTime: ReminderTime?,
        toggleState: Boolean
    ) {
        viewModelScope.launch {
            // Fetches a fresh user instead of reading userResult, so this works before the cached
            // user has loaded; a failed fetch yields null and the update goes out with a null id.
            val user = fetchUserUseCase().data
            // Launches its own coroutine, so this one returns without waiting for the update.
            updateDailyReflectionReminder(
                user,
                reminder,
                updatedTime,
                toggleState
            )
        }
    }

    fun handleStandardReminder(
        reminder: Reminder,
        day: String?,
        dayNumber: Int?,
        updatedTime: ReminderTime?,
        cadenceType: NumberPickerState,
        toggleState: Boolean
    ) {
        // Schedules only when switched on with a time; switching on with a null time cancels,
        // exactly as switching off does.
        if (toggleState && updatedTime != null) {
            val context = AppContext.context
            ReminderAlarms.scheduleReminder(
                context!!,
                updatedTime,
                reminder,
                cadenceType,
                day,
                dayNumber
            )
        } else {
            val context = AppContext.context
            ReminderAlarms.cancelReminder(context!!, reminder)
        }

        if (toggleState) {
            // A null updatedTime is reported as the text "null".
            Analytics.trackReminderOnEvent(
                reminder.title.orEmpty(),
                Values.LOCATION_SETTINGS,
                updatedTime.toString()
            )
        } else {
            Analytics.trackReminderOffEvent(
                reminder.title.orEmpty(),
                Values.LOCATION_SETTINGS,
                updatedTime.toString()
            )
        }
        // Alarms are set locally and synchronously above; the refresh reloads the server list,
        // whose rows read local state through localReminders.
        refreshReminders()
    }


    /**
     * Rebuilds the full list from scratch in a fixed order: secondary header, subclass
     * notification cells, optional coaching cell, then one block per reminder category.
     */
    private fun updateNotificationCells(cellsLiveData: MediatorLiveData<List<Any>>) {
        val cells = ArrayList<Any>()

        // If either source has no data, the method returns before setting a value, so the
        // previously published list stays on screen.
        val user = userResult.dataOf() ?: return
        val reminders = remindersResult.dataOf() ?: return

        val context = AppContext.context
        // Throws if AppContext.context is null when both sources are ready.
        cells.add(ContentItem(context!!.getString(R.string.settings_secondary_Header), null))
        val userNotificationCells = createNotificationCells(user)
        val coachingCell = createCoachingCell(user)
        cells.addAll(userNotificationCells)
        if (coachingCell != null) {
            cells.add(coachingCell)
        }

        // One section per category; the first and last cell of each section are flagged.
        val remindersMap = reminders.groupBy { it.category }.toSortedMap(nullsLast(reverseOrder()))
        val reminderCells = ArrayList<Any>()
        for ((categoryName, reminderList) in remindersMap) {
            reminderList.forEachIndexed { index, reminder ->
                val localReminder = ServiceLocator.localReminders().findById(reminder.id)
                val localReminderCopy = localReminder?.copy()
                val isFirstInSection = index == 0
                // A section with one reminder marks that cell as both first and last.
                val isLastInSection = index == reminderList.size - 1

                reminderCells.add(
                    ReminderCell(
                        isFirstInSection,
                        reminder,
                        localReminderCopy,
                        isLastInSection
                    )
                )
            }
        }
        cells.addAll(reminderCells)


        // A new list is published on each rebuild, so observers never see a list that is still
        // being filled.
        cellsLiveData.value = cells
    }

    private fun onUserResultChanged(cellsLiveData: MediatorLiveData<List<Any>>, result: Resource<User>?) {
        updateNotificationCells(cellsLiveData)
    }

    private fun onRemindersResultChanged(cellsLiveData: MediatorLiveData<List<Any>>, result: Resource<List<Reminder>>?) {
        updateNotificationCells(cellsLiveData)
    }
}
