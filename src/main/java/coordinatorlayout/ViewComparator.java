/*
 * One Comparator whose mode, fixed at construction, selects among many unrelated orderings: views
 * by elevation, recycler item records, workshop cells, categories and events, reminders, sessions,
 * runnables, messages, notes, series and grouped pairs. Most modes read one key from each argument
 * and defer to CompareUtils.compareNullable, and modes that pass obj2's key first reverse that
 * ordering. Each call casts both arguments to the type its mode expects, so a caller must pair a
 * mode with matching elements.
 */
package coordinatorlayout;

import recycler.ItemInfo;
import recycler.ValueHolder;

import app.session.PrioritizedRunnable;
import app.ui.ViewCache;
import app.ui.ViewCompat;

import app.cells2.NoteCell;

import app.workshop.cell.ValidatedWorkshopCell;
import app.workshop.cell.WorkshopCategoryCell;
import app.workshop.cell.WorkshopCell2;

import classes.ClassItem;

import checks.NullChecks;

import comparison.CompareUtils;

import time.ReminderTime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.core.domain.model.Message;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.SeriesCategory;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.WelteRio;
import com.garvovel.core.domain.model.WorkshopCategory;
import com.garvovel.core.domain.model.WorkshopEvent;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import collections.CollectionUtils;

public final class ViewComparator implements Comparator {
    /**
     * Read on every compare call; values 0 to 28 select a case and any other value falls through
     * to the Long comparison.
     */
    public final int mode;

    public ViewComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i2 = this.mode;
        int i3 = -1;
        boolean z = true;
        switch (i2) {
            // Higher elevation sorts first: a Z of 8 against 2 gives -1, equal Z gives 0, and if
            // either Z is NaN neither test holds, so the result is also 0.
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap viewMap = ViewCache.viewMap;
                float z3 = ViewCompat.getZ(view);
                float z4 = ViewCompat.getZ(view2);
                if (!(z3 > z4)) {
                    if (z3 < z4) {
                        i3 = 1;
                    } else {
                        i3 = 0;
                    }
                }
                return i3;
            case 1:
                // Ascending by value; for example values 7 and 3 give 4, placing the 3 first.
                return ((ValueHolder) obj).value - ((ValueHolder) obj2).value;
            case 2:
                ItemInfo itemInfo = (ItemInfo) obj;
                ItemInfo itemInfo2 = (ItemInfo) obj2;
                // Records with a non-null recyclerView come before those without; the remaining
                // tie-breaks apply only when both or neither have one.
                RecyclerView recyclerView = itemInfo.recyclerView;
                if ((recyclerView == null) != (itemInfo2.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                }
                boolean z5 = itemInfo.pinned;
                boolean z6 = itemInfo2.pinned;
                // Pinned records sort first; with equal pinning, higher priority comes first
                // (priority 5 against 2 gives 2 - 5 = -3), then lower index.
                if (z5 == z6) {
                    int i5 = itemInfo2.priority - itemInfo.priority;
                    if (i5 == 0) {
                        int i6 = itemInfo.index - itemInfo2.index;
                        if (i6 != 0) {
                            return i6;
                        }
                        return 0;
                    }
                    return i5;
                } else if (z5) {
                    return -1;
                } else {
                    if (z6) {
                        return 1;
                    }
                    return 0;
                }
            // Orders by startDate, treating any element that is not a WorkshopCell2 as having a
            // null start date.
            case 3:
                actions.ActionViewModel actionViewModel = (actions.ActionViewModel) obj;
                if (!(actionViewModel instanceof WorkshopCell2)) {
                    actionViewModel = null;
                }
                WorkshopCell2 workshopCell2 = (WorkshopCell2) actionViewModel;
                ReminderTime reminderTime = workshopCell2 != null ? workshopCell2.startDate : null;
                actions.ActionViewModel actionViewModel2 = (actions.ActionViewModel) obj2;
                if (!(actionViewModel2 instanceof WorkshopCell2)) {
                    actionViewModel2 = null;
                }
                WorkshopCell2 workshopCell22 = (WorkshopCell2) actionViewModel2;
                return CompareUtils.compareNullable(reminderTime, workshopCell22 != null ? workshopCell22.startDate : null);
            // Same key as mode 3 but obj2's date is passed first, reversing the order; mode 5
            // repeats this exactly.
            case 4:
                actions.ActionViewModel actionViewModel3 = (actions.ActionViewModel) obj2;
                if (!(actionViewModel3 instanceof WorkshopCell2)) {
                    actionViewModel3 = null;
                }
                WorkshopCell2 workshopCell23 = (WorkshopCell2) actionViewModel3;
                ReminderTime reminderTime2 = workshopCell23 != null ? workshopCell23.startDate : null;
                actions.ActionViewModel actionViewModel4 = (actions.ActionViewModel) obj;
                if (!(actionViewModel4 instanceof WorkshopCell2)) {
                    actionViewModel4 = null;
                }
                WorkshopCell2 workshopCell24 = (WorkshopCell2) actionViewModel4;
                return CompareUtils.compareNullable(reminderTime2, workshopCell24 != null ? workshopCell24.startDate : null);
            case 5:
                actions.ActionViewModel actionViewModel5 = (actions.ActionViewModel) obj2;
                if (!(actionViewModel5 instanceof WorkshopCell2)) {
                    actionViewModel5 = null;
                }
                WorkshopCell2 workshopCell25 = (WorkshopCell2) actionViewModel5;
                ReminderTime reminderTime3 = workshopCell25 != null ? workshopCell25.startDate : null;
                actions.ActionViewModel actionViewModel6 = (actions.ActionViewModel) obj;
                if (!(actionViewModel6 instanceof WorkshopCell2)) {
                    actionViewModel6 = null;
                }
                WorkshopCell2 workshopCell26 = (WorkshopCell2) actionViewModel6;
                return CompareUtils.compareNullable(reminderTime3, workshopCell26 != null ? workshopCell26.startDate : null);
            case 6:
                // Keeps argument order on the category cell's position; modes 7, 8 and 14 likewise
                // keep argument order on category position and event start time.
                return CompareUtils.compareNullable(((WorkshopCategoryCell) obj).position, ((WorkshopCategoryCell) obj2).position);
            case 7:
                return CompareUtils.compareNullable(Integer.valueOf(((WorkshopCategory) obj).getPosition()), Integer.valueOf(((WorkshopCategory) obj2).getPosition()));
            case 8:
                return CompareUtils.compareNullable(((WorkshopEvent) obj).getStartTime(), ((WorkshopEvent) obj2).getStartTime());
            case 9:
                // Modes 9, 10, 11, 12, 13, 15 and 27 all pass obj2's key first, reversing the
                // order of event id, sortKey or workshopEventId.
                return CompareUtils.compareNullable(((WorkshopEvent) obj2).getId(), ((WorkshopEvent) obj).getId());
            case 10:
                return CompareUtils.compareNullable(((ClassItem) obj2).sortKey, ((ClassItem) obj).sortKey);
            case 11:
                return CompareUtils.compareNullable(((WorkshopEvent) obj2).getId(), ((WorkshopEvent) obj).getId());
            case 12:
                return CompareUtils.compareNullable(((ClassItem) obj2).sortKey, ((ClassItem) obj).sortKey);
            case 13:
                return CompareUtils.compareNullable(((ValidatedWorkshopCell) obj2).workshopEventId, ((ValidatedWorkshopCell) obj).workshopEventId);
            case 14:
                return CompareUtils.compareNullable(((WorkshopEvent) obj).getStartTime(), ((WorkshopEvent) obj2).getStartTime());
            case 15:
                return CompareUtils.compareNullable(((WorkshopEvent) obj2).getId(), ((WorkshopEvent) obj).getId());
            case 16:
                // Compares map entries by the position of the first Reminder in each entry's list
                // value; mode 25 does the same for KeyValuePair values.
                return CompareUtils.compareNullable(Integer.valueOf(((Reminder) CollectionUtils.first((List) ((Map.Entry) obj).getValue())).getPosition()), Integer.valueOf(((Reminder) CollectionUtils.first((List) ((Map.Entry) obj2).getValue())).getPosition()));
            case 17:
                // Reminders here and sessions in the next mode are compared by position in
                // argument order.
                return CompareUtils.compareNullable(Integer.valueOf(((Reminder) obj).getPosition()), Integer.valueOf(((Reminder) obj2).getPosition()));
            case 18:
                return CompareUtils.compareNullable(Integer.valueOf(((Session) obj).getPosition()), Integer.valueOf(((Session) obj2).getPosition()));
            case 19:
                return CompareUtils.compareNullable(((PrioritizedRunnable) obj).priority, ((PrioritizedRunnable) obj2).priority);
            case 20:
                // Messages by createdAt with obj2 first, reversing the order; mode 24 does the
                // same for series.
                return CompareUtils.compareNullable(((Message) obj2).getCreatedAt(), ((Message) obj).getCreatedAt());
            case 21:
                // Notes by creation time keep argument order, unlike messages above.
                return CompareUtils.compareNullable(((NoteCell) obj).noteCreatedAt, ((NoteCell) obj2).noteCreatedAt);
            case 22:
                return CompareUtils.compareNullable(((Series) obj).getPosition(), ((Series) obj2).getPosition());
            case 23:
                // Groups are ordered by the category position of the first Series in each list; a
                // series with no category yields a null key instead of failing.
                SeriesCategory category = ((Series) CollectionUtils.first((List) ((pairs.KeyValuePair) obj).value)).getCategory();
                Integer valueOf = category != null ? Integer.valueOf(category.getPosition()) : null;
                SeriesCategory category2 = ((Series) CollectionUtils.first((List) ((pairs.KeyValuePair) obj2).value)).getCategory();
                return CompareUtils.compareNullable(valueOf, category2 != null ? Integer.valueOf(category2.getPosition()) : null);
            case 24:
                return CompareUtils.compareNullable(((Series) obj2).getCreatedAt(), ((Series) obj).getCreatedAt());
            case 25:
                return CompareUtils.compareNullable(Integer.valueOf(((Reminder) CollectionUtils.first((List) ((pairs.KeyValuePair) obj).value)).getPosition()), Integer.valueOf(((Reminder) CollectionUtils.first((List) ((pairs.KeyValuePair) obj2).value)).getPosition()));
            case 26:
                // A cell without a category compares with a null key, leaving null placement to
                // compareNullable.
                WorkshopCategory workshopCategory = ((ValidatedWorkshopCell) obj).category;
                Integer workshopPosition = workshopCategory != null ? Integer.valueOf(workshopCategory.getPosition()) : null;
                WorkshopCategory workshopCategory2 = ((ValidatedWorkshopCell) obj2).category;
                return CompareUtils.compareNullable(workshopPosition, workshopCategory2 != null ? Integer.valueOf(workshopCategory2.getPosition()) : null);
            case 27:
                return CompareUtils.compareNullable(((ValidatedWorkshopCell) obj2).workshopEventId, ((ValidatedWorkshopCell) obj).workshopEventId);
            case 28:
                // Each WelteRio is keyed by the last value in its completed-session map, which
                // depends on that map's iteration order; an empty map gives a null key.
                if (!((WelteRio) obj2).getCompletedSessionWithTimestamps().isEmpty()) {
                    Collection<ReminderTime> values = ((WelteRio) obj2).getCompletedSessionWithTimestamps().values();
                    NullChecks.checkNotNullExpressionValue("<get-values>(...)", values);
                    reminderTime = (ReminderTime) CollectionUtils.last((Iterable<? extends Object>) values);
                } else {
                    reminderTime = null;
                }
                if (((WelteRio) obj).getCompletedSessionWithTimestamps().isEmpty()) {
                    z = false;
                }
                if (z) {
                    Collection<ReminderTime> values2 = ((WelteRio) obj).getCompletedSessionWithTimestamps().values();
                    NullChecks.checkNotNullExpressionValue("<get-values>(...)", values2);
                    reminderTime2 = (ReminderTime) CollectionUtils.last((Iterable<? extends Object>) values2);
                } else {
                    reminderTime2 = null;
                }
                // obj2's key is passed first, so the ordering is reversed relative to
                // compareNullable.
                return CompareUtils.compareNullable(reminderTime, reminderTime2);
            default:
                // Reached for any mode outside 0 to 28; both arguments must be Long or the cast
                // throws.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
        }
    }
}
