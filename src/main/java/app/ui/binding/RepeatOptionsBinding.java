/*
 * Shows one of three labels in a repeat picker according to a CadenceType. setPickerState, called
 * directly or through setVariable with id 55, stores the state, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. On either bit, executeBindings compares the state with DAILY, MONTHLY
 * and WEEKLY and passes each result to BindingAdapters.setVisible for one label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;

import app.enums.CadenceType;
import view.utils.BindingAdapters;

public final class RepeatOptionsBinding extends DurationPickerBinding {

    /**
     * Maps six view ids to binding slots 4 to 9; slots 0 to 3 are taken without this map.
     */
    public static final SparseIntArray sIdMap;

    public long dirtyFlags;

    public RepeatOptionsBinding(View root) {
        // Ten slots. The constructor hands slots 1 to 9 to DurationPickerBinding in the order that
        // constructor takes them, not in slot order.
        this(root, mapBindings(null, root, 10, null, sIdMap));
    }

    private RepeatOptionsBinding(View root, Object[] binds) {
        super(null, root, (TextView) binds[4], (CustomNumberPicker) binds[6], (TextView) binds[1], (TextView) binds[3], (TextView) binds[2], (LinearLayout) binds[5], (CustomNumberPicker) binds[9], (CustomNumberPicker) binds[7], (CustomNumberPicker) binds[8]);

        dirtyFlags = -1L;
        ConstraintLayout layout0 = (ConstraintLayout) binds[0];
        layout0.setTag(null);

        // The three labels are read back from the parent's fields after super() and have their
        // tags cleared, like the root.
        hoursLabel.setTag(null);

        minutesLabel.setTag(null);

        secondsLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isDaily = false;
        boolean isWeekly = false;
        CadenceType pickerState = this.pickerState;
        long dirtyFlags2 = dirtyFlags & 3L;
        boolean isMonthly = false;

        if (dirtyFlags2 != 0L) {
            // A null state matches none of the constants, so all three labels get false.
            isDaily = pickerState == CadenceType.DAILY;
            isWeekly = pickerState == CadenceType.WEEKLY;
            isMonthly = pickerState == CadenceType.MONTHLY;
        }

        if (dirtyFlags2 != 0) {
            // Each label follows one cadence: DAILY drives hoursLabel, MONTHLY minutesLabel and
            // WEEKLY secondsLabel. For example, WEEKLY passes false, false, true in this order.
            BindingAdapters.setVisible(this.hoursLabel, isDaily);
            BindingAdapters.setVisible(this.minutesLabel, isMonthly);
            BindingAdapters.setVisible(this.secondsLabel, isWeekly);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only id 55 is handled. A non-null variable that isn't a CadenceType fails the cast with
        // ClassCastException.
        if (55 == variableId) {
            setPickerState((CadenceType) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setPickerState(CadenceType pickerState) {
        this.pickerState = pickerState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners see the change under id 55, the same id setVariable accepts.
        notifyPropertyChanged(55);
        requestRebind();
    }

    static {
        sIdMap = new SparseIntArray();
        sIdMap.put(R.id.picker_layout, 5);
        sIdMap.put(R.id.seek_days, 6);
        sIdMap.put(R.id.margin_item, 7);
        sIdMap.put(R.id.label_weeks, 9);
        sIdMap.put(R.id.seek_day_of_week, 8);
        sIdMap.put(R.id.label_every, 4);
    }

}
