/*
 * Holds a reminder's id, title and time text, and rejects a null title or time at construction.
 * equals compares all three fields, while hashCode uses only the id and the time, so equal cells
 * still hash alike. HomeCellAdapter's default mode lays this cell out as two_text_cell.
 */
package app.cells;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeReminderCell extends ActionViewModel {
    public final String reminderTime;
    public final long reminderId;
    public final String title;

    public HomeReminderCell(long reminderId, String title, String reminderTime) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(reminderTime, "reminderTime");
        this.reminderId = reminderId;
        this.title = title;
        this.reminderTime = reminderTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeReminderCell)) {
            return false;
        }
        HomeReminderCell homeReminderCell = (HomeReminderCell) obj;
        // title is compared too, so a renamed reminder with the same id and time counts as different.
        return this.reminderId == homeReminderCell.reminderId && Intrinsics.areEqual(this.title, homeReminderCell.title) && Intrinsics.areEqual(this.reminderTime, homeReminderCell.reminderTime);
    }

    /**
     * Example: reminderId 3 gives 3 * 31 = 93 before the reminderTime hash is added; an id beyond
     * int range first folds its high and low 32 bits through Long.hashCode.
     */
    public final int hashCode() {
        // Consistent with equals: reminderId times 31 plus the reminderTime hash, with title left out.
        return this.reminderTime.hashCode() + (Long.hashCode(this.reminderId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeReminderCell(reminderId=");
        sb.append(this.reminderId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", reminderTime=");
        return sb.append(this.reminderTime).append(")").toString();
    }
}
