/*
 * Binds one settings reminder row from a ReminderCell given as variable 6. It builds the title
 * from the reminder's description, repeat label and time, and sets the category text, the two
 * dividers, row visibility and the switch state from the cell. setReminderItem raises bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the flags under a lock, derives everything when
 * either bit is set, then posts a step that rewrites the title after layout if it wraps.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.v2.common.data.LocalReminder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvovel.core.domain.model.Reminder;

import java.util.Locale;

public final class ReminderItemBindingImpl extends ReminderItemBinding {

    /**
     * Maps a view id to slot 6, the LinearLayout handed to the superclass, for a view located by
     * id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this initial -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout reminderRow;
    public final View divider;
    public final View bottomDivider;

    static {
        sViewsWithIds.put(2131362613, 6);
    }

    public ReminderItemBindingImpl(View root) {
        // mapBindings scans the root once into a 7-entry slot array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // the bound views are mapped once and then handed to the superclass
    private ReminderItemBindingImpl(View root, Object[] views) {
        // The superclass takes slots 3, 6, 1 and 4 in this order; this constructor keeps slots 0,
        // 2 and 5 itself.
        super(null, root, (TextView) views[3], (LinearLayout) views[6], (TextView) views[1], (SwitchMaterial) views[4]);
        this.titleText.setTag(null);
        this.reminderRow = (LinearLayout) views[0];
        this.reminderRow.setTag(null);
        this.divider = (View) views[2];
        this.divider.setTag(null);
        this.bottomDivider = (View) views[5];
        this.bottomDivider.setTag(null);
        this.categoryText.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ui.settings.ReminderCell reminderCell = this.reminderItem;
        // Mask 3 covers bit 1 (item set) and bit 2 (full invalidate).
        long itemDirty = dirtyFlags & 3L;
        boolean noItemVisibility = false;
        Reminder reminder;
        boolean showTopDivider;
        boolean showTitle;
        LocalReminder localReminder;
        boolean showBottomDivider;
        int hasItem;
        String category;
        int hasLocalReminder;
        int hasCategory;
        if (itemDirty != 0L) {
            // A null cell leaves every flag false and both reminders null, which hides the row.
            if (reminderCell != null) {
                reminder = reminderCell.reminder;
                showTopDivider = reminderCell.showTopDivider;
                showTitle = reminderCell.showTitle;
                localReminder = reminderCell.localReminder;
                showBottomDivider = reminderCell.showBottomDivider;
            } else {
                showTopDivider = false;
                showTitle = false;
                showBottomDivider = false;
                reminder = null;
                localReminder = null;
            }
            if (reminderCell != null) {
                hasItem = 1;
            } else {
                hasItem = 0;
            }
            // Bits 0x80/0x40, 8/4 and 0x20/0x10 exist only in the local copy; they record the
            // branches that decide which dependent values are evaluated below.
            if (itemDirty != 0L) {
                if (hasItem != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (reminder != null) {
                category = reminder.getCategory();
            } else {
                category = null;
            }
            if (localReminder != null) {
                hasLocalReminder = 1;
            } else {
                hasLocalReminder = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasLocalReminder != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (category != null) {
                hasCategory = 1;
            } else {
                hasCategory = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasCategory != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasItem = 0;
            showTopDivider = false;
            showTitle = false;
            showBottomDivider = false;
            hasLocalReminder = 0;
            hasCategory = 0;
            category = null;
            reminder = null;
            localReminder = null;
        }
        // The title is fetched only when the category is null (bit 0x10) and serves as its
        // fallback; a reminder with no category shows its title in categoryText.
        String title = (dirtyFlags & 0x10L) != 0L && reminder != null ? reminder.getTitle() : null;
        // safeUnbox turns a null active value into false.
        boolean switchChecked = (dirtyFlags & 8L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(localReminder != null ? localReminder.active : null) : false;
        // The row counts as having a reminder only when a cell was bound (bit 0x80) and its
        // reminder is non-null.
        boolean hasReminder = (0x80L & dirtyFlags) != 0L && reminder != null;
        long itemDirtyAgain = dirtyFlags & 3L;
        boolean rowVisible;
        if (itemDirtyAgain != 0L) {
            if (hasLocalReminder == 0) {
                switchChecked = false;
            }
            if (hasCategory == 0) {
                category = title;
            }
            // With no cell, noItemVisibility (always false) applies, so the row is hidden.
            rowVisible = hasItem != 0 ? hasReminder : noItemVisibility;
        } else {
            rowVisible = false;
            switchChecked = false;
            category = null;
        }
        if (itemDirtyAgain != 0L) {
            TextView textView = this.titleText;
            if (reminder != null) {
                // The user's own time (its local reminder) wins, as its cadence and day do.
                kotlinx.datetime.LocalDateTime reminderTime = localReminder != null ? localReminder.getTime() : com.garvovel.core.domain.model.extensions.ReminderExtensionsKt.getTime(reminder);
                if (reminderTime != null) {
                    app.enums.CadenceType cadenceType;
                    if (localReminder != null) {
                        cadenceType = localReminder.getCadenceType();
                    } else {
                        cadenceType = null;
                    }
                    String day = localReminder != null ? localReminder.getDay() : null;
                    Integer dayNumber = localReminder != null ? localReminder.getDayNumber() : null;
                    // The time is formatted as "h:mm a", lower-cased in the default locale and
                    // padded with two spaces on each side; that padded text is what highlight
                    // marks.
                    String timeText = app.time.DateTimeFormattingKt.formatDate("h:mm a", reminderTime);
                    String lowerCase;
                    if (timeText != null) {
                        Locale locale = Locale.getDefault();
                        lowerCase = timeText.toLowerCase(locale);
                    } else {
                        lowerCase = null;
                    }
                    String paddedTime = "  " + lowerCase + "  ";
                    String description = reminder.getDescription();
                    String repeatLabel;
                    // The local cadence, day and day number come first; if there is no local
                    // cadence or its label is null, the reminder's defaults are used instead.
                    if (cadenceType == null || (repeatLabel = app.flags3.ComparisonFactory.buildRepeatLabel(cadenceType, day, dayNumber)) == null) {
                        repeatLabel = app.flags3.ComparisonFactory.buildRepeatLabel(reminder.getDefaultCadence(), reminder.getDefaultDay(),
                                reminder.getDefaultDayNumber());
                    }
                    // The shape is description, then a space and the repeat label when it is
                    // non-empty, then " at  " and the padded time; an empty label drops its
                    // leading space.
                    textView.setText(extensions.TextHighlightKt.highlight(description + (!(repeatLabel == null || repeatLabel.length() == 0) ? " ".concat(repeatLabel) : "") + " at  " + paddedTime, paddedTime));
                    final String rowDescription = description;
                    final String rowRepeatLabel = repeatLabel;
                    // The identity check skips the rewrite if setReminderItem bound a different
                    // cell before the posted runnable ran.
                    textView.post(() -> {
                        // Once laid out: a label that wraps breaks before the time, so the padded time stays on one line.
                        if (this.reminderItem == reminderCell && textView.getLineCount() > 1) {
                            textView.setText(extensions.TextHighlightKt.highlight(rowDescription + (!(rowRepeatLabel == null || rowRepeatLabel.length() == 0) ? " ".concat(rowRepeatLabel) : "") + " at\n" + paddedTime, paddedTime));
                        }
                    });
                }
            }
            // Row, dividers, category and switch are updated on every item pass, even when the
            // title branch above was skipped.
            view.utils.BindingAdapters.setVisibleOrGone(this.reminderRow, rowVisible);
            view.utils.BindingAdapters.setVisibleOrGone(this.divider, showTopDivider);
            view.utils.BindingAdapters.setVisibleOrGone(this.bottomDivider, showBottomDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, category);
            view.utils.BindingAdapters.setVisibleOrGone(this.categoryText, showTitle);
            // The switch is unchecked whenever there is no local reminder.
            CompoundButtonBindingAdapter.setChecked(this.switchView, switchChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1; both fall inside mask 3, so the next pass
            // rebinds the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == i) {
            setReminderItem((ui.settings.ReminderCell) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setReminderItem(ui.settings.ReminderCell reminderCell) {
        // The cell is stored before bit 1 is raised, so the pass that requestRebind schedules, and
        // the posted identity check, both see the new cell.
        this.reminderItem = reminderCell;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
