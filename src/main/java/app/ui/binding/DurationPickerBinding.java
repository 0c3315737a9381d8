/*
 * Abstract binding for a duration-picking layout. It holds a title, a row of hour, minute and
 * second number pickers with their labels, a fourth durationPicker, and a public CadenceType slot.
 * How setPickerState uses that value is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.enums.CadenceType;

import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class DurationPickerBinding extends ViewDataBinding {
    public CadenceType pickerState;

    public static final int NO_ID = 0;

    public final TextView titleText;
    public final CustomNumberPicker hoursPicker;
    public final TextView hoursLabel;
    public final TextView minutesLabel;
    public final TextView secondsLabel;
    public final LinearLayout pickerRow;
    public final CustomNumberPicker minutesPicker;
    public final CustomNumberPicker secondsPicker;
    public final CustomNumberPicker durationPicker;

    /**
     * Every view arrives already resolved and is stored unchanged; the base is given zero local
     * fields, so nothing is observed at this level.
     */
    public DurationPickerBinding(Object item, View root,
                                 TextView titleTextView, CustomNumberPicker hoursPickerView,
                                 TextView hoursLabelText, TextView minutesLabelText, TextView secondsLabelText,
                                 LinearLayout pickerRowLayout,
                                 CustomNumberPicker minutesPickerView, CustomNumberPicker secondsPickerView,
                                 CustomNumberPicker durationPickerView) {
        super(item, root, 0);

        this.titleText = titleTextView;
        this.hoursPicker = hoursPickerView;
        this.hoursLabel = hoursLabelText;
        this.minutesLabel = minutesLabelText;
        this.secondsLabel = secondsLabelText;
        this.pickerRow = pickerRowLayout;
        this.minutesPicker = minutesPickerView;
        this.secondsPicker = secondsPickerView;
        this.durationPicker = durationPickerView;
    }

    /**
     * Only declared here; this class never reads pickerState, so any effect on the pickers comes
     * from the implementation.
     */
    public abstract void setPickerState(CadenceType numberPickerState);
}
