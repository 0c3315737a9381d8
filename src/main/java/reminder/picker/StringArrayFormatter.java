/*
 * Supplies NumberPicker labels by returning the entry at the picker's value from a stored array or
 * list. The kind chooses the cast: the fragment passes 0 with the chimes minute steps, 1 with the
 * am/pm markers and 2 with the list of 60 minute labels.
 */
package reminder.picker;

import kotlin.jvm.internal.Intrinsics;

import android.widget.NumberPicker;

import java.util.List;

// kind 0 and 1 read a String[], any other kind reads a List of strings
public final class StringArrayFormatter implements NumberPicker.Formatter {

    public final int kind;

    public final Object values;

    public StringArrayFormatter(int kind, Object values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final String format(int i) {
        switch (this.kind) {
            case 0:
                String[] strArr = (String[]) this.values;
                Intrinsics.checkNotNullParameter(strArr, "$arrayString");
                // The value is used as a zero-based index, so this matches the label only on
                // wheels whose minimum is 0.
                return strArr[i];
            case 1:
                return ((String[]) this.values)[i];
            default:
                List list = (List) this.values;
                Intrinsics.checkNotNullParameter(list, "$arrayString");
                return (String) list.get(i);
        }
    }
}
