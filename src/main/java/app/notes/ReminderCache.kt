/*
 * Keeps one user's local reminders in a set and persists them as Gson JSON under
 * "local_reminders". In that JSON, a ReminderWrapper maps each user id, as Int, to that user's
 * set. getReminders loads the set, and upsertReminder edits it and saves. reminderBindings holds
 * Reminders by id, and a user response received over EventBus refreshes the binding under id 0.
 */
package app.notes

import app.util3.ElementEncoder as AppPreferences
import app.di.ServiceLocator
import app.enums.CadenceType as NumberPickerState
import app.logging.Logger
import app.mapping.toUser
import kotlinx.datetime.LocalDateTime as ReminderTime
import app.user.attributes.UserResponse
import com.cyletix.lasting.legacy.model.ReminderWrapper
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.google.gson.Gson
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.UserReminder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ReminderCache {

    var wrapper: ReminderWrapper? = null
    /**
     * saveReminders stores this very set object in the wrapper's map, not a copy.
     */
    val reminders = HashSet<LocalReminder>()

    fun findById(id: Long): LocalReminder? {
        return reminders.firstOrNull { it.id == id }
    }

    @JvmField var reminderBindings = mutableMapOf<Long, Reminder>()

    /** The user's saved settings of reminder [id] (the session page's reminder row); null when none. */
    fun reminderById(id: Long): LocalReminder? = findById(id)

    /** Replaces the reminders of the store (reminderBindings) with these. */
    abstract fun storeReminders(reminders: List<Reminder>)

    fun getReminders(): List<LocalReminder> {
        // The stored JSON is parsed and the signed-in user's reminders are loaded into the in-memory
        // set, which the returned list comes from; a parse failure is only logged.
        val wrapperJson = AppPreferences.getString("local_reminders")
        // With no stored JSON, the set is returned as it is, neither cleared nor reloaded.
        if (wrapperJson != null) {
            try {
                wrapper = Gson().fromJson(wrapperJson, ReminderWrapper::class.java)
                ServiceLocator.userSession().currentUser()?.let { restoreReminders(it.id) }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        return reminders.toList()
    }

    fun upsertReminder(
        reminder: Reminder,
        day: String?,
        dayNumber: Int?,
        time: ReminderTime?,
        cadenceType: NumberPickerState?,
        active: Boolean
    ): LocalReminder? {
        var updated: LocalReminder? = null
        val existing = reminders.firstOrNull { it.id == reminder.id }
        if (existing != null) {

            // A null argument keeps the stored value, but active is always overwritten; with time
            // null and active false, only the on/off state changes.
            existing.time = time ?: existing.time
            existing.cadenceType = cadenceType ?: existing.cadenceType
            existing.active = active
            existing.day = day ?: existing.day
            existing.dayNumber = dayNumber ?: existing.dayNumber

            reminders.add(existing)
            saveReminders()
            updated = existing
        } else if (time != null && cadenceType != null) {

            // A new entry needs both time and cadenceType; otherwise nothing is saved and null is
            // returned.
            val n = LocalReminder(
                id = reminder.id,
                description = reminder.description,
                time = time,
                cadenceType = cadenceType,
                day = day,
                dayNumber = dayNumber,
                active = active
            )
            reminders.add(n)
            saveReminders()
            updated = n
        }
        return updated
    }

    /** The stored reminders, read at the start for the signed-in user (they are kept per user id). */
    fun getReminders(userId: Long): List<LocalReminder> {
        // This loads the signed-in user's reminders first and then reloads for userId, so userId's
        // reminders are returned.
        getReminders()
        restoreReminders(userId)
        return reminders.toList()
    }

    private fun restoreReminders(userId: Long) {
        reminders.clear()
        // With no wrapper or no entry for the id, the set stays empty.
        wrapper?.reminderMap?.get(userId.toInt())?.let { reminders.addAll(it) }
    }

    /** The stored reminders (AlarmReceiver re-arms them after boot). */
    fun reminders(): List<LocalReminder> = getReminders()

    fun saveReminders() {
        val user = ServiceLocator.userSession().currentUser()
        if (user != null) {
            if (wrapper == null) {
                wrapper = ReminderWrapper()
            }
            val localReminders = reminders
            if (wrapper != null) {
                // For example, user id 42 writes reminderMap[42], and other users' entries are
                // written back unchanged.
                wrapper!!.reminderMap[user.id.toInt()] = localReminders
            } else {
                val map = HashMap<Int, HashSet<LocalReminder>>()
                map[user.id.toInt()] = localReminders
                wrapper?.reminderMap = map
            }

            // Gson writes this and getReminders reads it back.
            val json = Gson().toJson(wrapper)
            AppPreferences.putString("local_reminders", json)
        }
    }

    fun updateUserReminder(user: User) {
        // The binding is read from ServiceLocator.reminderCache(), but the write below goes to
        // this instance's map.
        var userReminder = ServiceLocator.reminderCache().reminderBindings[0L]?.userReminder
        if (userReminder == null) {
            userReminder = UserReminder(0L, user.id)
        }
        // A null allowDailyReflectionNotificationsAt gives inactive, no time and no cadence; a
        // value gives active, that time and DAILY.
        userReminder.active = user.allowDailyReflectionNotificationsAt != null
        userReminder.time = user.allowDailyReflectionNotificationsAt
        userReminder.cadence = if (userReminder.active) NumberPickerState.DAILY else null

        // The reminder is stored only if a binding already exists under its reminderId.
        if (reminderBindings[userReminder.reminderId] != null) {
            reminderBindings.get(userReminder.reminderId)?.userReminder = userReminder
        }
    }

    /**
     * Delivered on the main thread, only while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if (response != null) {
            updateUserReminder(response.toUser())
        }
    }
}
