/*
 * Handles every click on the reminder bottom sheet, one instance per control, told apart by the
 * option code. The cadence codes set the owner fragment's frequency, switch the binding's picker
 * state, and rebuild or hide the shared day wheel (hoursPicker): weekday labels, month-day
 * ordinals or nothing. The save code reads the hour, minute and am/pm wheels, plus the day wheel
 * when the frequency calls for one. It builds and parses an "h:mm a" string, passes the results to
 * the fragment's callback and closes the sheet. A cadence click must run before save so that
 * frequency and the day wheel agree.
 */
package reminder.picker;

import kotlin.text.StringsKt;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.enums.CadenceType;

import app.ui.binding.DurationPickerBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;
import com.garvovel.core.domain.model.UserReminder;

import dates.DateFormatting;

import kotlin.collections.CollectionsKt;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class OptionClickListener implements View.OnClickListener {

    // 0 = save, 1 = weekly, 2 = daily, anything else = monthly
    public final int option;

    public final ReminderEditFragment owner;

    /**
     * The fragment wires one instance per control: 2 on the hours label, 1 on the seconds label, 3
     * on the minutes label and 0 on the title text.
     */
    public OptionClickListener(ReminderEditFragment reminderEditFragment, int option) {
        this.option = option;
        this.owner = reminderEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            // Save: every wheel is read through fragment.binding, and each read throws if
            // onCreateView has not yet inflated the layout.
            case 0: {
                ReminderEditFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DurationPickerBinding hourBinding = fragment.binding;
                if (hourBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The hour wheel runs 1 to 12, so its value is the hour itself and needs no label
                // lookup.
                int value = hourBinding.secondsPicker.getValue();
                DurationPickerBinding minuteValuesBinding = fragment.binding;
                if (minuteValuesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String[] displayedValues = minuteValuesBinding.durationPicker.getDisplayedValues();
                DurationPickerBinding minuteIndexBinding = fragment.binding;
                if (minuteIndexBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The minute comes from the label rather than the index, because the chimes layout
                // shows steps of ten; for example, index 3 gives "30" there but "03" in the
                // 60-step layout.
                String minute = displayedValues[minuteIndexBinding.durationPicker.getValue()];
                Intrinsics.checkNotNullExpressionValue(minute, "get(...)");
                DurationPickerBinding amPmValuesBinding = fragment.binding;
                if (amPmValuesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String[] amPmValues = amPmValuesBinding.minutesPicker.getDisplayedValues();
                DurationPickerBinding amPmIndexBinding = fragment.binding;
                if (amPmIndexBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String amPm = amPmValues[amPmIndexBinding.minutesPicker.getValue()];
                Intrinsics.checkNotNullExpressionValue(amPm, "get(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // The marker is uppercased in the default locale; for example, hour 9, minute "05"
                // and marker "pm" build "9:05 PM".
                String upperCase = amPm.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append(value);
                timeBuilder.append(":");
                timeBuilder.append(minute);
                timeBuilder.append(" ");
                timeBuilder.append(upperCase);
                String timeText = timeBuilder.toString();
                // frequency holds whatever the last cadence click set; DAILY leaves both day and
                // dayNumber null, and so does a sheet with showOptions off.
                CadenceType numberPickerState = fragment.frequency;
                String day = null;
                String weekday = null;
                Integer dayNumber = null;
                if (fragment.showOptions) {
                    if (numberPickerState == CadenceType.WEEKLY) {
                        try {
                            // parse may throw a ParseException it does not declare
                            if (false) {
                                throw (ParseException) null;
                            }
                            DurationPickerBinding dayValuesBinding = fragment.binding;
                            if (dayValuesBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            String[] dayValues = dayValuesBinding.hoursPicker.getDisplayedValues();
                            DurationPickerBinding dayIndexBinding = fragment.binding;
                            if (dayIndexBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // The day wheel's index picks the short label; in the weekly layout,
                            // index 1 gives "Tue".
                            String shortDay = dayValues[dayIndexBinding.hoursPicker.getValue()];
                            Intrinsics.checkNotNullExpressionValue(shortDay, "get(...)");
                            // The short label is parsed with "E" and reformatted with the
                            // full-name pattern "EEEE", then lowercased; a null at either step, or
                            // a thrown ParseException, leaves day null.
                            LocalDateTime parsedDay = DateFormatting.parse(shortDay, "E");
                            String dayName;
                            if (parsedDay != null && (dayName = DateFormatting.format("EEEE", parsedDay)) != null) {
                                Locale lowerLocale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(lowerLocale, "getDefault(...)");
                                weekday = dayName.toLowerCase(lowerLocale);
                                Intrinsics.checkNotNullExpressionValue(weekday, "toLowerCase(...)");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        day = weekday;
                    } else {
                        if (numberPickerState == CadenceType.MONTHLY) {
                            DurationPickerBinding dayNumberBinding = fragment.binding;
                            if (dayNumberBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // In the monthly layout the wheel's minimum is 1, so its value is the
                            // day of the month itself; for example, value 21 sits under the label
                            // "21st".
                            dayNumber = Integer.valueOf(dayNumberBinding.hoursPicker.getValue());
                        }
                        // Only the weekly branch sends a day name; the monthly branch sends
                        // dayNumber instead.
                        day = null;
                    }
                }
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    // The text is parsed with the same shape it was built in; a null result or a
                    // null callback skips onSave without any message.
                    LocalDateTime time = DateFormatting.parse(timeText, "h:mm a");
                    if (time != null) {
                        ReminderCallback reminderCallback = fragment.callback;
                        if (reminderCallback != null) {
                            // The callback receives the fragment's original Reminder plus the new
                            // values; frequency is read again from the fragment and equals
                            // numberPickerState here.
                            reminderCallback.onSave(fragment.reminder, time, day, dayNumber, fragment.frequency);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The sheet closes in every case that reaches this line, including a failed parse.
                fragment.dismiss();
                return;
            }
            // Weekly: frequency is set first so that a later save reads the day wheel as a
            // weekday, then the day wheel becomes seven labelled entries.
            case 1: {
                ReminderEditFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.frequency = CadenceType.WEEKLY;
                DurationPickerBinding stateBinding = fragment.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                stateBinding.setPickerState(CadenceType.WEEKLY);
                DurationPickerBinding pickerBinding = fragment.binding;
                if (pickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomNumberPicker numberPicker = pickerBinding.hoursPicker;
                numberPicker.setDisplayedValues(null);
                numberPicker.setMinValue(0);
                // Index 0 is Monday, so the picker value is a Monday-first weekday position.
                String[] weekdays = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
                numberPicker.setMaxValue(6);
                numberPicker.setDisplayedValues(weekdays);
                numberPicker.setWrapSelectorWheel(true);
                // 0 is View.VISIBLE; this undoes the 8 (GONE) that the daily branch sets.
                numberPicker.setVisibility(0);
                UserReminder userReminder = fragment.reminder.getUserReminder();
                String selectedDay = fragment.selectedDay;
                // With no default day, the picker keeps whatever value it already has; a
                // UserReminder's own day comes before the default.
                if (selectedDay == null) {
                    return;
                }
                if (userReminder != null && userReminder.getDay() != null) {
                    selectedDay = userReminder.getDay();
                }
                if (selectedDay == null || StringsKt.isBlank(selectedDay)) {
                    return;
                }
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    LocalDateTime parsedDay = DateFormatting.parse(selectedDay, "E");
                    String dayName = parsedDay != null ? DateFormatting.format("EEE", parsedDay) : null;
                    // The short day name from "EEE" is looked up among the wheel's short labels.
                    numberPicker.setValue(CollectionsKt.listOf(Arrays.copyOf(weekdays, 7)).indexOf(dayName));
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Daily needs no day, so the day wheel is only hidden; its old value stays, and save
            // ignores it while frequency is DAILY.
            case 2: {
                ReminderEditFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.frequency = CadenceType.DAILY;
                DurationPickerBinding stateBinding = fragment.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                stateBinding.setPickerState(CadenceType.DAILY);
                DurationPickerBinding pickerBinding = fragment.binding;
                if (pickerBinding != null) {
                    pickerBinding.hoursPicker.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Monthly turns the day wheel into ordinal labels covering the current month's days.
            default: {
                ReminderEditFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.frequency = CadenceType.MONTHLY;
                DurationPickerBinding stateBinding = fragment.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                stateBinding.setPickerState(CadenceType.MONTHLY);
                DurationPickerBinding pickerBinding = fragment.binding;
                if (pickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomNumberPicker numberPicker = pickerBinding.hoursPicker;
                // The labels are cleared first because NumberPicker rejects a label array shorter
                // than the new range, for example weekly's 7 labels against 1 to 31.
                numberPicker.setDisplayedValues(null);
                Calendar calendar = Calendar.getInstance();
                String[] ordinals = {"1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th", "9th", "10th", "11th", "12th", "13th", "14th", "15th", "16th", "17th", "18th", "19th", "20th", "21st", "22nd", "23rd", "24th", "25th", "26th", "27th", "28th", "29th", "30th", "31st"};
                numberPicker.setMinValue(1);
                // Calendar field 5 is DAY_OF_MONTH, so the expression reduces to the current
                // month's last day; in a 30-day month the wheel runs 1 to 30 and "31st" is never
                // reached.
                numberPicker.setMaxValue(31 - (31 - calendar.getActualMaximum(5)));
                numberPicker.setDisplayedValues(ordinals);
                numberPicker.setWrapSelectorWheel(true);
                numberPicker.setVisibility(0);
                UserReminder userReminder = fragment.reminder.getUserReminder();
                Number dayNumber = fragment.selectedDayNumber;
                // Without a UserReminder the wheel keeps its current value, even when
                // selectedDayNumber is set.
                if (userReminder == null) {
                    return;
                }
                // A stored day number replaces the default only while the UserReminder is active;
                // an inactive one with day 15 and a default of 1 shows 1.
                if (userReminder.getDayNumber() != null && userReminder.getActive()) {
                    dayNumber = userReminder.getDayNumber();
                }
                if (dayNumber != null) {
                    numberPicker.setValue(dayNumber.intValue());
                    return;
                }
                return;
            }
        }
    }
}
