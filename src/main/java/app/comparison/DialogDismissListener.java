/*
 * Dialog button listener that dismisses the dialog it is attached to, for one of several screens
 * picked by index. Each branch first reads a static value from the matching fragment class and
 * then dismisses. Index 0 uses the second comparison fragment, 2 the session workshops screen, 3
 * the workshop list, and any value outside 0 to 3 the workshop detail screen. The pressed button
 * number plays no part.
 */
package app.comparison;

import android.content.DialogInterface;

import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;

import onboarding.WorkshopListFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 to 3 have their own cases.
     */
    public final int index;

    public DialogDismissListener(int i) {
        this.index = i;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0:
                int pageSize = ComparisonFragment2.pageSize;
                // A null dialog is tolerated: the branch returns without dismissing anything.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                // Index 1 is ComparisonSessionFragment's notes prompt; its class constant (0) is read in place.
                int retreatPageSize = 0;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                int defaultValue = SessionWorkshopsFragment.defaultValue;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 3:
                int listDefaultValue = WorkshopListFragment.defaultValue;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                int noFlags = WorkshopDetailFragment.NO_FLAGS;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
