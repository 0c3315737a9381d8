/*
 * Binds a NoteCell into a note row with four values. These are the user label, the note text, the
 * placeholder text on a background chosen by whether the user is primary, and a relative time for
 * when the note was created. setVariable with id 6 stores the cell and sets bit 1 of dirtyFlags;
 * invalidateAll sets bit 2. On either bit, executeBindings reads every value and writes each view.
 * It picks among today, yesterday, days-ago and weekday forms from the creation time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.DateTimeUnit;
import app.time.DateTimeFormattingKt;
import app.cells2.NoteCell;
import app.di.ServiceLocator;

import java.time.format.TextStyle;

import java.util.Locale;
import com.cyletix.lasting.R;

public final class TimestampBinding extends WorkshopSummaryBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every value in this pass comes from the same cell.
        NoteCell summaryModel = this.summaryModel;
        long dirtyFlags2 = dirtyFlags & 3L;
        String string4 = null;
        LocalDateTime createdAt = null;
        String string;
        Drawable drawable;
        String string3;
        if (dirtyFlags2 != 0L) {
            boolean z;
            // A null cell leaves every text null and picks the partner background, since z stays
            // false.
            if (summaryModel != null) {
                string4 = summaryModel.getUserLabel();
                string = summaryModel.getNote();
                z = summaryModel.isPrimaryUser();
                createdAt = summaryModel.getNoteCreatedAt();
                string3 = summaryModel.getPlaceholder();
            } else {
                z = false;
                string3 = null;
                string = null;
                createdAt = null;
            }
            if (dirtyFlags2 != 0L) {
                dirtyFlags = z ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
            // Loaded with statusText's context whenever a bit is set. Primary users get the
            // primary background and everyone else the partner one.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusText.getContext(), z ? R.drawable.note_count_background_primary : R.drawable.note_count_background_partner);
        } else {
            string4 = null;
            drawable = null;
            string = null;
            string3 = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextView textView = this.priceText;
            // Relative time for today, otherwise days ago or the weekday with the day of month
            if (createdAt == null) {
                // A null creation time clears the time text.
                textView.setText(null);
            } else if (DateTimeFormattingKt.isToday(createdAt)) {
                // Three separate elapsed counts from createdAt to now, in hours, minutes and
                // seconds, drive the branches below.
                long hours = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getHOUR());
                long minutes = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getMINUTE());
                long seconds = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getSECOND());
                // With an hour count of 0, a minute count of at most 1 falls back to seconds. Two
                // or more minutes shows the minute count; for example, 5 shows minutes ago with 5.
                if (hours == 0L) {
                    if (minutes <= 1L) {
                        // At most one second shows just now. Over 60 seconds shows seconds / 60 as
                        // minutes, so 119 seconds gives 1. From 2 to 60 seconds the seconds count
                        // itself is shown.
                        if (seconds <= 1L) {
                            textView.setText(ServiceLocator.appContext().getString(R.string.note_time_just_now));
                        } else if (seconds > 60L) {
                            textView.setText(ServiceLocator.appContext().getString(R.string.note_time_minutes_ago, Long.valueOf(seconds / 60)));
                        } else {
                            textView.setText(ServiceLocator.appContext().getString(R.string.note_time_seconds_ago, Long.valueOf(seconds)));
                        }
                    } else if (minutes == 1L) {
                        textView.setText(ServiceLocator.appContext().getString(R.string.note_time_a_minute_ago));
                    } else {
                        textView.setText(ServiceLocator.appContext().getString(R.string.note_time_minutes_ago, Long.valueOf(minutes)));
                    }
                } else if (2L <= hours && hours < 24L) {
                    // Hour counts from 2 to 23 show the count. Any other non-zero count, such as
                    // 1, shows an hour ago.
                    textView.setText(ServiceLocator.appContext().getString(R.string.note_time_hours_ago, Long.valueOf(hours)));
                } else {
                    textView.setText(ServiceLocator.appContext().getString(R.string.note_time_an_hour_ago));
                }
            } else {
                // Outside today the day count decides: 1 gives yesterday, and 2 to 6 shows days
                // ago with the count.
                long days = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getDAY());
                if (days == 1L) {
                    textView.setText(ServiceLocator.appContext().getString(R.string.note_time_yesterday));
                } else if (2L <= days && days < 7L) {
                    textView.setText(ServiceLocator.appContext().getString(R.string.note_time_days_ago, Long.valueOf(days)));
                } else {
                    // Any other day count, 0 or 7 and above, formats a resource with the full
                    // weekday name in the default locale, two spaces and the day of month, e.g.
                    // "Tuesday  14".
                    textView.setText(ServiceLocator.appContext()
                            .getString(2132017204,
                            createdAt.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + "  " + createdAt.getDayOfMonth()));
                }
            }
            // Targets follow the field names as they stand: the user label goes into dateText, the
            // note into durationText, and the placeholder into statusText after its background is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, string4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, string);
            this.statusText.setBackground(drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, string3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; other ids return false.
        if (6 == variableId) {
            this.summaryModel = (NoteCell) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TimestampBinding(Object bindingComponent, View root, TextView priceText,
                            ConstraintLayout holder, TextView dateText, TextView durationText,
                            TextView statusText) {
        // The views are passed straight to WorkshopSummaryBinding; this class has no layout slot
        // mapping of its own.
        super(bindingComponent, root, priceText, holder, dateText, durationText, statusText);
    }

}
