/*
 * Receives, on save, the edited reminder with its parsed time, weekday name or month day, and
 * cadence.
 */
package reminder.picker;

import kotlinx.datetime.LocalDateTime;

import app.enums.CadenceType;

import com.garvovel.core.domain.model.Reminder;

public interface ReminderCallback {
    void onSave(Reminder reminder, LocalDateTime reminderTime, String day, Integer dayNumber, CadenceType frequency);
}
