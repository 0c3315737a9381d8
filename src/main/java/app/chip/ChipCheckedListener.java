/*
 * Forwards a chip's checked change to its group through H, then to the chip's own listener G. When
 * H is set it is cast to v_2 and its z to a_2; checking calls a(chip), unchecking calls k(chip,
 * c_3).
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import g6.a_2;
import g6.g_2;

import h.v_2;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        g_2 groupListener = chip.H;
        if (groupListener != null) {
            boolean changed;
            v_2 callback = (v_2) groupListener;
            a_2 group = (a_2) callback.z;
            if (isChecked) {
                changed = group.a(chip);
            }
            else {
                changed = group.k(chip, group.c_3);
            }
            // i() runs only when a or k reports a change, so an event that changes nothing leaves
            // the group alone.
            if (changed) {
                ((a_2) callback.z).i();
            }
        }
        // This runs after the group update and also when H is null.
        CompoundButton.OnCheckedChangeListener listener = chip.G;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
