/*
 * Class-list item that forwards all twelve constructor values unchanged to ClassItem and adds
 * nothing else; unlike ValidatedWorkshopCell it makes no null checks of its own.
 */
package app.workshop.cell;

import items.ClassItem;
import kotlinx.datetime.LocalDateTime;

public final class WorkshopCell extends ClassItem {
    public WorkshopCell(long id, long version, Long group, Integer sort, String title, String hostName, String imageUrl, boolean isFollowing, boolean completed, LocalDateTime reminderTime, boolean loading, boolean error) {
        super(id, version, group, sort, title, hostName, imageUrl, isFollowing, completed, reminderTime, loading, error);
    }
}
