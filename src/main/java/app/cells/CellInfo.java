/*
 * Pairs a label with an enabled flag; the mutable state listener starts null.
 */
package app.cells;

import android.os.CountDownTimer;

public final class CellInfo {
    public final boolean enabled;
    public final String label;
    public home.listeners.CardActionListener state;

    public CellInfo(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
