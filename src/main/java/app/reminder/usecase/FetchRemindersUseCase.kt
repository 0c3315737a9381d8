/*
 * A suspend use case whose run ignores its Boolean parameter and returns whatever
 * ReminderRepository.loadReminders yields.
 */
package app.reminder.usecase

import com.garvovel.core.domain.model.Reminder
import app.reminder.ReminderRepository
import com.garvovel.core.base.SuspendUseCase

/** The user's reminders: from the local cache when it holds any, else from the server (then cached). */
class FetchRemindersUseCase(private val repository: ReminderRepository) : SuspendUseCase<Boolean, Collection<Reminder>>() {
    override suspend fun run(params: Boolean): Collection<Reminder> = repository.loadReminders()

    // Called without parameters (the home screen's `useCase()`): the flag is not read.
    init { setParams(false) }
}
