package reminder.picker;

import time.ReminderTime;

import app.enums.NumberPickerState;

import com.garvovel.core.domain.model.Reminder;

/**
 * Receives the picked time and schedule. day is set only for weekly, dayNumber only for monthly,
 * and both are null for daily.
 */
public interface ReminderCallback {
    void onSave(Reminder reminder, ReminderTime reminderTime, String day, Integer dayNumber, NumberPickerState frequency);
}
