package privitia;

import android.view.View;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.x_2;

import java.util.Calendar;

/**
 * One click listener shared by two behaviours, chosen by kind; payload's type must match the kind.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int index;

    public ClickListener(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        // Kind 0 forwards to a ClickHandler; every other kind treats payload as an x_2 and index
        // as a month.
        switch (kind) {
            case 0:
                ((ClickHandler) payload).onItemClick(view, index);
                return;
            default:
                x_2 owner = (x_2) payload;
                o_2 month = o_2.a(index, owner.d.z0.z);
                l_2 picker = owner.d;
                c_2 constraints = picker.y0;
                o_2 start = constraints.y;
                Calendar startCalendar = start.y;
                Calendar monthCalendar = month.y;
                // Keep the chosen month inside the allowed range
                if (monthCalendar.compareTo(startCalendar) < 0) {
                    month = start;
                } else {
                    o_2 end = constraints.z;
                    if (monthCalendar.compareTo(end.y) > 0) {
                        month = end;
                    }
                }
                // The month is set before the mode switches to DAY, so the day view opens on the
                // clamped month.
                picker.m0(month);
                picker.n0(k_2.DAY);
                return;
        }
    }
}
