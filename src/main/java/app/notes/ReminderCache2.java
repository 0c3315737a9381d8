/*
 * Turns a list of reminders into reminderBindings, an insertion-ordered map from id to reminder,
 * with reminders grouped by category. onSuccessResponse maps a server response, sorts it by
 * position and passes it to storeReminders, which groups by category, orders the groups by their
 * first reminder's position and flattens them again. The group order relies on that prior sort,
 * since a group's rank is read from its first element.
 */
package app.notes;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.data.reminder.ReminderMapper;
import java.util.Comparator;
import java.util.function.Function;

import android.os.Build;

import com.garvovel.core.domain.model.Reminder;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reminder.dto.responses.ReminderListResponse;

public final class ReminderCache2 extends ReminderCache {

    public static ReminderCache2 instance;

    /** Reminders in their list position. */
    private static final Comparator<Reminder> BY_POSITION = Comparator.comparingInt(Reminder::getPosition);
    /** Category groups in the position of their first reminder (the reminders are sorted by position before grouping). */
    private static final Comparator<Map.Entry<String, List<Reminder>>> BY_FIRST_POSITION =
            Comparator.comparingInt(entry -> entry.getValue().isEmpty() ? Integer.MAX_VALUE : entry.getValue().get(0).getPosition());

    /**
     * Reminders with a null category are left out; within a group the input order is kept, so
     * positions 1(A), 2(B), 3(A), 4(C) become groups A [1, 3], B [2], C [4] and the bindings 1, 3,
     * 2, 4.
     */
    @Override
    public void storeReminders(final List<Reminder> reminders) {
        Objects.requireNonNull(reminders, "reminders");

        // Group reminders by category: with streams on API 24+, by hand below.
        final HashMap<String, List<Reminder>> grouped = new HashMap<>();
        Object result = grouped;
        // Both branches keep reminders in input order inside each group; the order of the groups
        // themselves comes only from the sort below.
        if (Build.VERSION.SDK_INT >= 24) {
            final Stream<Reminder> stream = reminders.stream().filter(reminder -> reminder.getCategory() != null);
            final Function<Reminder, String> keySelector = Reminder::getCategory;
            result = stream.collect(Collectors.groupingBy(keySelector));
        } else {
            for (final Reminder reminder : reminders) {
                final String category = reminder.getCategory();
                if (category != null) {
                    final Object existing = grouped.get(category);
                    ArrayList<Reminder> categoryReminders = existing instanceof ArrayList ? (ArrayList<Reminder>) existing : null;
                    if (categoryReminders == null) {
                        categoryReminders = new ArrayList<>();
                    }
                    categoryReminders.add(reminder);
                    grouped.put(category, categoryReminders);
                }
            }
        }

        final Map<String, List<Reminder>> byCategory = (Map<String, List<Reminder>>) result;
        final List<Map.Entry<String, List<Reminder>>> entries = new LinkedList<>(byCategory.entrySet());
        CollectionsKt.sortWith(entries, BY_FIRST_POSITION);

        final LinkedHashMap<String, List<Reminder>> sortedGroups = new LinkedHashMap<>();
        for (final Map.Entry<String, List<Reminder>> entry : entries) {
            sortedGroups.put(entry.getKey(), entry.getValue());
        }

        // Kotlin's toMap keeps the iteration order of the LinkedHashMap, so the sorted group order
        // survives the copy.
        final Map<String, List<Reminder>> groups = MapsKt.toMap(sortedGroups);
        final ArrayList<Reminder> orderedReminders = new ArrayList<>();
        for (final Map.Entry<String, List<Reminder>> entry : groups.entrySet()) {
            orderedReminders.addAll(entry.getValue());
        }

        // A new map replaces the previous bindings entirely; a repeated id keeps its first
        // position but takes the later reminder.
        reminderBindings = new LinkedHashMap<>();

        for (final Reminder reminder : orderedReminders) {
            reminderBindings.put(reminder.getId(), reminder);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(final ReminderListResponse response) {
        final List<Reminder> allReminders = ReminderMapper.INSTANCE.toReminders(response);
        // An empty response leaves the existing bindings unchanged.
        if (!allReminders.isEmpty()) {
            // Sorting here gives storeReminders the position order its group ranking depends on.
            CollectionsKt.sortWith(allReminders, BY_POSITION);

            storeReminders(allReminders);
        }
    }
}
