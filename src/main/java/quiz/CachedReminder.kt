package quiz

import app.di.ServiceLocator
import com.garvovel.core.domain.model.Reminder

/** The cached daily reflection reminder (the reminder cache keeps it under id 0), or null. */
fun getCachedReminder(): Reminder? = ServiceLocator.reminderCache().reminderBindings[0L]
