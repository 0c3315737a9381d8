/*
 * Immutable list cell that shows a reminder, an optional local counterpart, a title flag and
 * dividers. equals, hashCode and toString cover all five fields. The constructor always sets
 * showTopDivider to true.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.v2.common.data.LocalReminder;
import com.garvovel.core.domain.model.Reminder;

import explore.cells.ExploreCell;

public final class ReminderCell extends ExploreCell {
    public final boolean showTitle;
    public final Reminder reminder;
    public final LocalReminder localReminder;
    public final boolean showTopDivider;
    public final boolean showBottomDivider;

    public ReminderCell(boolean showTitle, Reminder reminder, LocalReminder localReminder, boolean showBottomDivider) {
        this.showTitle = showTitle;
        this.reminder = reminder;
        this.localReminder = localReminder;
        // The top divider is always shown; the caller chooses only the bottom one.
        this.showTopDivider = true;
        this.showBottomDivider = showBottomDivider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderCell)) {
            return false;
        }
        ReminderCell reminderCell = (ReminderCell) obj;
        boolean otherShowTitle = reminderCell.showTitle;
        if (this.showTitle != otherShowTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminder, reminderCell.reminder)) {
            return false;
        }
        // localReminder may be null on both sides and still match.
        if (!Intrinsics.areEqual(this.localReminder, reminderCell.localReminder)) {
            return false;
        }
        if (this.showTopDivider != reminderCell.showTopDivider) {
            return false;
        }
        return this.showBottomDivider == reminderCell.showBottomDivider;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, so showTitle true starts the chain at
        // 1231 * 31 = 38161.
        int titleHash = (this.showTitle ? 1231 : 1237) * 31;
        // reminder must be non-null here; unlike localReminder it has no null guard.
        int reminderHash = (this.reminder.hashCode() + titleHash) * 31;
        LocalReminder localReminder = this.localReminder;
        // A null localReminder adds 0, which matches areEqual treating two nulls as equal.
        return ((reminderHash + (localReminder == null ? 0 : localReminder.hashCode())) * 31
                + (this.showTopDivider ? 1231 : 1237)) * 31 + (this.showBottomDivider ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ReminderCell(showTitle=" + this.showTitle + ", reminder=" + this.reminder + ", localReminder=" + this.localReminder + ", showTopDivider=" + this.showTopDivider + ", showBottomDivider=" + this.showBottomDivider + ")";
    }
}
