/*
 * Shows a bottom sheet for editing a reminder's time and cadence. onCreateView inflates the layout
 * and sets up the hour, minute and am/pm wheels. It attaches OptionClickListener instances to the
 * cadence labels and the title, then simulates a click on the label for the reminder's cadence so
 * that the listener builds the day wheel. Last, it loads the reminder's stored time into the
 * wheels. The listeners share state with the fragment through the public fields binding, frequency
 * and the default day values, and those defaults must be set before that simulated click. On save,
 * the listener hands the result to the callback.
 */
package reminder.picker;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cyletix.lasting.DataBinderMapperImpl;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.enums.CadenceType;

import app.ui.binding.DurationPickerBinding;

import com.garvovel.core.domain.model.extensions.ReminderExtensionsKt;
import com.cyletix.lasting.R;
import com.garvovel.core.domain.model.Reminder;

import kotlinx.datetime.ConvertersKt;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class ReminderEditFragment extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView inflates the layout; every reader checks it and throws if it is
     * still null.
     */
    public DurationPickerBinding binding;

    public final Reminder reminder;

    public final ReminderCallback callback;

    /**
     * Both constructors set this true, so the cadence labels get listeners; false hides the day
     * wheel and its row.
     */
    public final boolean showOptions;

    /**
     * Starts as DAILY and changes only through the cadence clicks; save reads it to choose between
     * a day name, a day number or neither.
     */
    public CadenceType frequency;

    /**
     * Copied from the reminder's defaults in onCreateView, just before the cadence click that
     * reads it.
     */
    public String selectedDay;

    public Integer selectedDayNumber;

    /**
     * The reminder must not be null; the callback may be null, in which case save only closes the
     * sheet.
     */
    public ReminderEditFragment(Reminder reminder, ReminderCallback callback) {
        Intrinsics.checkNotNullParameter(reminder, "selectedReminder");
        this.reminder = reminder;
        this.showOptions = true;
        this.callback = callback;
        this.frequency = CadenceType.DAILY;
    }

    /** The fragment manager recreates the sheet with this after a rotation; with no reminder to edit, it closes. */
    public ReminderEditFragment() {
        this.reminder = null;
        this.showOptions = true;
        this.callback = null;
        this.frequency = CadenceType.DAILY;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (reminder == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // unused reads; they only load the binding classes
        DurationPickerBinding inflated = (DurationPickerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_time_picker_bottom_sheet, null, false);
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Starts in the daily state; the cadence click further down switches to the reminder's own
        // cadence.
        inflated.setPickerState(CadenceType.DAILY);
        if (this.showOptions) {
            DurationPickerBinding dailyBinding = this.binding;
            if (dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            dailyBinding.hoursLabel.setOnClickListener(new OptionClickListener(this, 2));
            DurationPickerBinding weeklyBinding = this.binding;
            if (weeklyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            weeklyBinding.secondsLabel.setOnClickListener(new OptionClickListener(this, 1));
            DurationPickerBinding monthlyBinding = this.binding;
            if (monthlyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            monthlyBinding.minutesLabel.setOnClickListener(new OptionClickListener(this, 3));
        } else {
            DurationPickerBinding hiddenBinding = this.binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            NumberPicker numberPicker = hiddenBinding.hoursPicker;
            // 8 is View.GONE; with the day wheel and its row hidden, save sends no day.
            numberPicker.setVisibility(8);
            hiddenBinding.pickerRow.setVisibility(8);
        }
        DurationPickerBinding hourBinding = this.binding;
        if (hourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The view named secondsPicker serves as the hour wheel, 1 to 12, and wraps so that 12 and
        // 1 are neighbours.
        NumberPicker hourPicker = hourBinding.secondsPicker;
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(12);
        hourPicker.setWrapSelectorWheel(true);
        DurationPickerBinding minuteBinding = this.binding;
        if (minuteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Reminder reminder = this.reminder;
        // The category is compared with the localized string resource, so the chimes layout needs
        // the category to hold exactly that text.
        boolean isChimes = Intrinsics.areEqual(reminder.getCategory(), getString(R.string.chimes));
        NumberPicker minutePicker = minuteBinding.durationPicker;
        if (isChimes) {
            minutePicker.setMinValue(0);
            // Chimes reminders get minutes in steps of ten; the wheel index 0 to 5 selects these
            // labels, and save reads the label.
            String[] minuteSteps = {"00", "10", "20", "30", "40", "50"};
            minutePicker.setMaxValue(5);
            minutePicker.setDisplayedValues(minuteSteps);
            minutePicker.setFormatter(new StringArrayFormatter(0, minuteSteps));
        } else {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            ArrayList minuteLabels = new ArrayList();
            int i = 0;
            while (true) {
                // Pads each minute to two digits, so 5 becomes "05", matching the "mm" in the save
                // pattern.
                minuteLabels.add(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
                if (i == 59) {
                    break;
                }
                i++;
            }
            minutePicker.setDisplayedValues((String[]) minuteLabels.toArray(new String[0]));
            minutePicker.setFormatter(new StringArrayFormatter(2, minuteLabels));
        }
        minutePicker.setWrapSelectorWheel(true);
        DurationPickerBinding amPmBinding = this.binding;
        if (amPmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The markers come from the default locale; the maximum is the length minus one, so each
        // marker has its own index.
        String[] amPmStrings = DateFormatSymbols.getInstance().getAmPmStrings();
        NumberPicker amPmPicker = amPmBinding.minutesPicker;
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(amPmStrings.length - 1);
        amPmPicker.setDisplayedValues(amPmStrings);
        amPmPicker.setWrapSelectorWheel(false);
        amPmPicker.setFormatter(new StringArrayFormatter(1, amPmStrings));
        DurationPickerBinding saveBinding = this.binding;
        if (saveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The title text acts as the save button, through option 0.
        saveBinding.titleText.setOnClickListener(new OptionClickListener(this, 0));
        // Gives 1 for daily, 2 for weekly or 3 for monthly; a cadence with no entry gives 0, which
        // throws NoWhenBranchMatchedException below.
        int frequencyIndex = FrequencyOrdinalMap.$SwitchMap$enums$CadenceType[ReminderExtensionsKt.getCadence(reminder).ordinal()];
        String defaultDay = reminder.getDefaultDay();
        Integer defaultDayNumber = reminder.getDefaultDayNumber();
        // Set before performClick, because the weekly and monthly listeners read these as fallback
        // day values.
        this.selectedDay = defaultDay;
        this.selectedDayNumber = defaultDayNumber;
        if (frequencyIndex == 1) {
            DurationPickerBinding frequencyBinding = this.binding;
            if (frequencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // performClick runs the listener directly, so frequency and the day wheel are already
            // set when the time is loaded below.
            frequencyBinding.hoursLabel.performClick();
        } else if (frequencyIndex == 2) {
            DurationPickerBinding frequencyBinding = this.binding;
            if (frequencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            frequencyBinding.secondsLabel.performClick();
        } else if (frequencyIndex != 3) {
            throw new NoWhenBranchMatchedException();
        } else {
            DurationPickerBinding frequencyBinding = this.binding;
            if (frequencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            frequencyBinding.minutesLabel.performClick();
        }
        // A null time leaves the wheels as the setup above left them.
        LocalDateTime time = ReminderExtensionsKt.getTime(reminder);
        if (time != null) {
            DurationPickerBinding timeBinding = this.binding;
            if (timeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            java.time.LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(time);
            int hour = localDateTime.getHour();
            // The raw 0 to 23 hour goes into the 1 to 12 dial, whose wheel wraps, so 0 shows as
            // 12 and 15 shows as 3.
            timeBinding.secondsPicker.setValue(hour);
            int minute = localDateTime.getMinute();
            if (Intrinsics.areEqual(reminder.getCategory(), getString(R.string.chimes))) {
                String[] minuteSteps = {"00", "10", "20", "30", "40", "50"};
                List stepList = CollectionsKt.listOf(Arrays.copyOf(minuteSteps, 6));
                NumberPicker stepPicker = timeBinding.durationPicker;
                // The minute is looked up as plain text among the step labels; a miss (-1) falls
                // back to index 0, "00".
                int indexOf = stepList.indexOf(String.valueOf(minute));
                stepPicker.setValue(indexOf == -1 ? 0 : indexOf);
            } else {
                // In the 0 to 59 layout the index equals the minute.
                timeBinding.durationPicker.setValue(minute);
            }
            // Hours 12 to 23 count as pm. The locale's markers are listed am first, then pm, so
            // the picker index follows the hour rather than the marker text.
            timeBinding.minutesPicker.setValue(localDateTime.getHour() > 11 ? 1 : 0);
        }
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            View view = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
