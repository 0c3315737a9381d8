/*
 * Class-list item that hands all twelve values straight to ClassItem, then rejects a null title or
 * hostName.
 */
package app.workshop.cell;

import items.ClassItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDateTime;

public final class ValidatedWorkshopCell extends ClassItem {

    public ValidatedWorkshopCell(long id, long version, Long group, Integer sort, String title, String hostName, String imageUrl, boolean isFollowing, boolean completed, LocalDateTime reminderTime, boolean loading, boolean error) {
        super(id, version, group, sort, title, hostName, imageUrl, isFollowing, completed, reminderTime, loading, error);
        // These checks run only after the superclass constructor has already received the
        // arguments, because Java requires the super call first.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hostName, "hostName");
    }
}
