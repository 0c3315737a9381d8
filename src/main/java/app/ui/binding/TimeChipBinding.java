/*
 * Binds one reminder row to a ClassItem ui state: the chip's text and checked state, a role line,
 * the icon's content description, the title's time text, icon and colour, and the subtitle.
 * setUiState stores the item, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and recomputes every view whenever either bit is
 * present. Bits above 3 are set only inside a pass, to record which branch each derived value
 * takes, and later steps read them to decide what to compute.
 */
package app.ui.binding;

import app.startup2.AppContext;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.R;
import com.cyletix.lasting.views.TextViewWithImages;
import com.google.android.material.chip.Chip;

import view.utils.BindingAdapters;
import app.di.ServiceLocator;
import androidx.databinding.ViewDataBinding;
import dates.DateUtils;
import app.time.DateTimeFormattingKt;
import items.ClassItem;
import app.di.ServiceLocator;
import kotlin.text.StringsKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDateTime;

public final class TimeChipBinding extends ChipTextBinding {
    /**
     * dirtyFlags is read and cleared under this object's lock, so a change made during a bind
     * stays set for the next pass.
     */
    public long dirtyFlags;

    public TimeChipBinding(Object obj, View view, Chip chip, TextViewWithImages textViewWithImages, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, chip, textViewWithImages, linearLayout, appCompatImageView, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassItem uiState = this.mUiState;
        // Bits 1 and 2 (mask 3) are the only external triggers. Without them every value stays
        // null or false and no view is touched.
        long stateDirty = dirtyFlags & 3L;
        boolean isActive;
        boolean hasTime;
        boolean isFlagged;
        LocalDateTime time;
        String subtitleText;
        boolean isAlternate;
        String iconDescription;
        boolean isInactive;
        String roleText;
        if (stateDirty != 0L) {
            String label;
            if (uiState != null) {
                isActive = uiState.isActive;
                hasTime = uiState.hasTime;
                isFlagged = uiState.isFlagged;
                time = uiState.time;
                subtitleText = uiState.subtitleText;
                label = uiState.label;
                isAlternate = uiState.isAlternate;
                iconDescription = uiState.iconDescription;
            } else {
                subtitleText = null;
                label = null;
                iconDescription = null;
                hasTime = false;
                isActive = false;
                isFlagged = false;
                time = null;
                isAlternate = false;
            }
            if (stateDirty != 0L) {
                // Branch bits: 0x8000 means active and 0x4000 inactive, 128 flagged and 64 not,
                // 0x20 alternate and 0x10 not. 0x800 and 0x400 below mirror the inactive flag.
                if (isActive) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isFlagged ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isAlternate) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            isInactive = !isActive;
            // The item's label fills the placeholder of reminder_of_role.
            roleText = String.format(this.textWithImages.getResources().getString(R.string.reminder_of_role), label);
            if ((dirtyFlags & 0x13L) != 0L) {
                if (isInactive) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            subtitleText = null;
            roleText = null;
            iconDescription = null;
            isInactive = false;
            hasTime = false;
            isActive = false;
            isFlagged = false;
            time = null;
            isAlternate = false;
        }
        boolean chipChecked;
        String chipText;
        String inactiveChipText;
        if ((dirtyFlags & 0xc840L) != 0L) {
            if ((0x800L & dirtyFlags) != 0L && uiState != null) {
                hasTime = uiState.hasTime;
            }
            // Each pass sets either 0x8000 or 0x4000, so this block runs on every recompute and
            // reads isSelected.
            if ((0xc040L & dirtyFlags) != 0L) {
                if (uiState != null) {
                    chipChecked = uiState.isSelected;
                } else {
                    chipChecked = false;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    dirtyFlags |= chipChecked ? 8L : 4L;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    dirtyFlags |= chipChecked ? 512L : 256L;
                }
                // Active items use the cd_notification strings and inactive ones the
                // chip_notification strings, each chosen by isSelected alone.
                chipText = (dirtyFlags & 0x8000L) != 0L ? this.chip.getResources().getString(chipChecked ? R.string.cd_notification_enabled : R.string.cd_notification_disabled) : null;
                if ((dirtyFlags & 0x4000L) != 0L) {
                    inactiveChipText = this.chip.getResources().getString(chipChecked ? R.string.chip_notification_enabled : R.string.chip_notification_disabled);
                } else {
                    inactiveChipText = null;
                }
            } else {
                chipChecked = false;
                chipText = null;
                inactiveChipText = null;
            }
        } else {
            chipChecked = false;
            chipText = null;
            inactiveChipText = null;
        }
        long stateDirtyAgain = dirtyFlags & 3L;
        // The chip ends up checked when the item is selected or flagged, but its text still
        // follows isSelected. So a flagged, unselected, active item shows as checked with
        // cd_notification_disabled.
        if (stateDirtyAgain != 0L) {
            if (isFlagged) {
                chipChecked = true;
            }
            if (!isActive) {
                chipText = inactiveChipText;
            }
        } else {
            chipChecked = false;
            chipText = null;
        }
        Drawable timeIcon;
        int timeColor;
        if ((0x13L & dirtyFlags) != 0L) {
            // showTime is true only for an inactive item that has a time, and it picks the clock
            // icon over the alarm-off icon.
            boolean showTime;
            if (isInactive) {
                showTime = hasTime;
            } else {
                showTime = false;
            }
            if (stateDirtyAgain != 0L) {
                dirtyFlags |= showTime ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= showTime ? 131072L : 65536L;
            }
            timeIcon = (dirtyFlags & 3L) != 0L ? AppCompatResources.getDrawable(this.title.getContext(), showTime ? R.drawable.ic_fr_clock_unread : R.drawable.ic_fr_alarm_off_unread)
                    : null;
            // This colour is computed only for non-alternate items: brand primary when showTime is
            // true, otherwise secondary text. Alternate items are overridden with ui_text_disabled
            // just below.
            if ((0x10L & dirtyFlags) != 0L) {
                TextView colorTarget;
                int colorRes;
                if (showTime) {
                    colorTarget = this.title;
                    colorRes = R.color.ui_brand_primary;
                } else {
                    colorTarget = this.title;
                    colorRes = R.color.ui_text_secondary;
                }
                timeColor = getColorFromResource(colorTarget, colorRes);
            } else {
                timeColor = 0;
            }
        } else {
            timeColor = 0;
            timeIcon = null;
        }
        // Example: an inactive, selected item with a time that is neither flagged nor alternate
        // gets a checked chip showing chip_notification_enabled, a clock icon and a brand-primary
        // title.
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            if (isAlternate) {
                timeColor = getColorFromResource(this.title, R.color.ui_text_disabled);
            }
        } else {
            timeColor = 0;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.chip, chipText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, chipChecked);
            TextViewBindingAdapter.setText(this.textWithImages, roleText);
            this.icon.setContentDescription(iconDescription);
            this.title.setTextColor(timeColor);
            TextView title = this.title;
            title.setCompoundDrawablesWithIntrinsicBounds(timeIcon, null, null, null);
            this.title.setTextColor(timeColor);
            TextView textView = this.title;
            // Without a time, the title reads the common_set string, fetched through
            // ServiceLocator's application context, when hasTime is true, and the literal n/a
            // otherwise.
            if (time == null) {
                if (hasTime) {
                    int flags = MainApplication.FLAGS;
                    Context context = AppContext.context;
                    textView.setText(ServiceLocator.appContext().getString(R.string.common_set));
                } else {
                    textView.setText("n/a");
                }
            } else {
                // Only reminders at or after the reference moment get a time label
                if (DateUtils.unitsUntil(time, DateTimeUnit.Companion.getMINUTE()) >= 0L) {
                    // Today and tomorrow wrap the short h:mm a pattern in a reminder string; later
                    // dates use the longer weekday and month pattern directly.
                    if (DateUtils.isToday(time)) {
                        String formatTime = DateTimeFormattingKt.formatDate("h:mm a", time);
                        // The replacements are case-sensitive and turn a formatted 9:05 am into
                        // 9:05 AM. A null format result reaches String.valueOf and becomes the
                        // text null.
                        String timeText = String.valueOf(formatTime != null ? StringsKt.replace(StringsKt.replace(formatTime, "am", "AM", false), "pm", "PM", false) : null);
                        textView.setText(textView.getContext().getString(R.string.reminder_today_at, timeText));
                    } else if (DateUtils.isTomorrow(time)) {
                        String formatTime2 = DateTimeFormattingKt.formatDate("h:mm a", time);
                        String timeText2 = String.valueOf(formatTime2 != null ? StringsKt.replace(StringsKt.replace(formatTime2, "am", "AM", false), "pm", "PM", false) : null);
                        textView.setText(textView.getContext().getString(R.string.reminder_tomorrow_at, timeText2));
                    } else {
                        String formatTime3 = DateTimeFormattingKt.formatDate("E, MMM d 'at' h:mm a", time);
                        textView.setText(String.valueOf(formatTime3 != null ? StringsKt.replace(StringsKt.replace(formatTime3, "am", "AM", false), "pm", "PM", false) : null));
                    }
                } else {
                    // A time with a negative number of minutes remaining gets an empty title.
                    textView.setText("");
                }
            }
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll uses bit 2, separate from setUiState's bit 1, but both lead to the
            // same full recompute.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 6 is the only variable id accepted, and the value must be a ClassItem or the cast
        // throws.
        if (6 != i) {
            return false;
        }
        setUiState((ClassItem) obj);
        return true;
    }

    @Override
    public final void setUiState(ClassItem classItem) {
        this.mUiState = classItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners on this binding are told of the new state, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
