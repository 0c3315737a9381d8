/*
 * Loads reminders from the local cache first. If the cache returns nothing, it fetches from the
 * remote source, stores the result in the cache and returns it.
 */
package app.reminder

import reminder.cache.ReminderCache
import reminder.fetch.ReminderListFetcher
import com.garvovel.core.domain.model.Reminder

class ReminderRepository(
    private val localCache: ReminderCache,
    private val remoteSource: ReminderListFetcher
) {
    suspend fun loadReminders(): Collection<Reminder> {
        // An empty cache counts as a miss, so an empty remote result is fetched again on every
        // call.
        localCache.getReminders().takeIf { it.isNotEmpty() }?.let {
            return it
        }

        return remoteSource.fetchReminders().also {
            localCache.setReminders(it)
        }
    }
}
