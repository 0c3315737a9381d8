package app.workshop.cell;

import item.ClassItem;
import time.ReminderTime;

/**
 * ClassItem cell that runs checks on title and hostName before the superclass constructor runs.
 */
public final class ValidatedWorkshopCell extends ClassItem {

    public ValidatedWorkshopCell(long id, long version, Long group, Integer sort, String title, String hostName, String imageUrl, boolean isFollowing, boolean completed, ReminderTime reminderTime, boolean loading, boolean error) {
        // Both checks happen before super, so ClassItem never sees arguments that fail them.
        Y7.f_2.D("title", title);
        Y7.f_2.D("hostName", hostName);
        super(id, version, group, sort, title, hostName, imageUrl, isFollowing, completed, reminderTime, loading, error);
    }
}
