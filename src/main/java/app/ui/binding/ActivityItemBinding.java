/*
 * Binds one activity-list row from the ActivityItem held in state. It reads the activity's type,
 * creation time and HTML description, and writes them into the row's text line, icon, subtitle,
 * background color and corner radius. setVariable and invalidateAll set dirty bits and request a
 * rebind. executeBindings later swaps the bits out under the lock and applies every view update in
 * one pass. The text line joins the description with a colored relative age such as "5m ago". The
 * constructor needs the array from mapBindings first, because every view it hands to the base
 * comes from that array.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvovel.core.domain.model.Activity;

import ui.activity.ActivityItem;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.time.DateTimeFormattingKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DateTimeUnit;
import app.enums.ActivityType;
import icons.ActivityIconMappings;
import styling.ViewStyling;
import kotlin.text.StringsKt;
import androidx.core.text.HtmlCompat;
import view.utils.BindingAdapters;

import java.time.LocalDateTime;
import java.time.format.TextStyle;

import java.util.Locale;
import com.cyletix.lasting.R;

public final class ActivityItemBinding extends SessionCardBindingBase {
    /**
     * Maps view ids that have no binding slot of their own to their place in the bindings array;
     * the static block puts the two barriers at slots 4 and 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the state variable changed and bit 2 means a full invalidation; executeBindings
     * treats either one as a reason to rebind everything, and the higher bits it ORs in only
     * record which branch it took.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityItemBinding(View root) {
        // The array has six slots: 0 is the root ConstraintLayout, 1 the icon, 2 and 3 the two
        // text views, and 4 and 5 the barriers found through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private ActivityItemBinding(View root, Object[] bindings) {
        // The base takes slot 2 as imageView, a TextView that receives the description line, slot
        // 1 as iconView and slot 3 as subtitleView.
        super(null, root, (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        Barrier startBarrier = (Barrier) bindings[4];
        Barrier endBarrier = (Barrier) bindings[5];
        // -1 marks every bit dirty until invalidateAll below replaces it with bit 2 alone.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        // Tying the binding to the root view lets it be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing under the lock means a change flagged by setVariable while this pass
        // runs lands in a fresh dirtyFlags and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityItem item = this.state;
        // Mask 3 selects bit 1 (state set) or bit 2 (invalidateAll); with neither bit set, no view
        // is touched.
        long itemFlags = 3L & flags;
        boolean hasLabel = false;
        ActivityType activityType = null;
        String description = null;
        kotlinx.datetime.LocalDateTime createdAt;
        String label;
        float dimension;
        int backgroundColor;
        if (itemFlags != 0L) {
            Activity activity;
            boolean enabled;
            // A null item behaves like a disabled item with no label and no activity.
            if (item != null) {
                activity = item.activity;
                enabled = item.enabled;
                label = item.label;
            } else {
                enabled = false;
                label = null;
                activity = null;
            }

            // Bits 8 and 4 only record which enabled branch was taken; the later checks test mask
            // 3 only.
            if (itemFlags != 0L) {
                if (enabled) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            if (activity != null) {
                activityType = activity.getActivityType();
                createdAt = activity.getCreatedAt();
                description = activity.getDescription();
            } else {
                createdAt = null;
                description = null;
            }

            ConstraintLayout layout;
            int colorRes;
            // Enabled rows get one color resource and disabled rows get the other; the color is
            // resolved against the root layout.
            if (enabled) {
                layout = this.rootLayout;
                colorRes = 2131100498;
            } else {
                layout = this.rootLayout;
                colorRes = 2131099675;
            }

            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
            // Only null counts as no label; the label's content is not inspected.
            if (label != null) {
                hasLabel = true;
            }

            if ((flags & 3L) != 0L) {
                flags |= hasLabel ? 32L : 16L;
            }

            // The corner radius depends on whether a label is shown, so rows with and without a
            // subtitle get different radii.
            if (hasLabel) {
                dimension = this.rootLayout.getResources().getDimension(2131166010);
            } else {
                dimension = this.rootLayout.getResources().getDimension(2131166005);
            }
        } else {
            // These defaults are never applied, because the view block below is skipped under the
            // same mask.
            dimension = 0.0F;
            backgroundColor = 0;
            activityType = null;
            createdAt = null;
            label = null;
        }

        if ((flags & 3L) != 0L) {
            TextView textView = this.imageView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // createdAt must be non-null here: checkNotNullParameter throws NullPointerException
            // when the item or its activity is null, so every bound item must carry an activity
            // with a creation time.
            Intrinsics.checkNotNullParameter(createdAt, "timestamp");
            // relative age of the activity, e.g. "5m ago", "3d ago", or a calendar date
            String timeAgo;
            // Same-day activity shows minutes for its first hour, and 0 minutes is raised to "1m
            // ago". For example, 0 hours and 45 minutes gives "45m ago", and 3 hours gives "3h
            // ago".
            if (DateTimeFormattingKt.isToday(createdAt)) {
                DateTimeUnit.Companion.getClass();
                long hours = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getHOUR());
                long minutes = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getMINUTE());
                timeAgo = hours < 1L ? minutes < 1L ? "1m ".concat("ago") : minutes + "m ago" : hours + "h ago";
            } else {
                DateTimeUnit.Companion.getClass();
                long days = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getDAY());
                String age;
                // Older activity steps up through coarser units: 0 or 1 day gives "1d ago", and 2
                // to 6 days give "Nd ago". After that come weeks, then months. For example, 10
                // days gives weeks = 1 and "1w ago"; 40 days gives weeks = 5, months = 1 and "1mo
                // ago".
                if (0L <= days && days < 2L) {
                    age = "1d ".concat("ago");
                } else if (2L <= days && days < 7L) {
                    age = days + "d ago";
                } else {
                    long weeks = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getWEEK());
                    // A zero count in the coarser unit falls back to the finer one, so the text
                    // never reads "0w ago" or "0mo ago".
                    if (weeks == 0L) {
                        age = days + "d ago";
                    } else if (1L <= weeks && weeks < 4L) {
                        age = weeks + "w ago";
                    } else {
                        long months = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getMONTH());
                        if (months == 0L) {
                            age = weeks + "w ago";
                        } else if (1L <= months && months < 12L) {
                            age = months + "mo ago";
                        } else {
                            // From twelve months on, the text switches to the full month name in
                            // the default locale plus the day of month, and adds the year only
                            // when years is positive.
                            long years = DateTimeFormattingKt.elapsedUntilNow(createdAt, DateTimeUnit.Companion.getYEAR());
                            LocalDateTime dateTime = ConvertersKt.toJavaLocalDateTime(createdAt);
                            age = years > 0L
                                    ? createdAt.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                    + dateTime.getDayOfMonth() + ", " + dateTime.getYear()
                                    : createdAt.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                    + dateTime.getDayOfMonth();
                        }
                    }
                }

                // Trimming removes any leading or trailing whitespace from the chosen text.
                timeAgo = StringsKt.trim((CharSequence) age).toString();
            }

            CharSequence text;
            // A null description leaves the whole line empty, so the age is not shown either; the
            // age is only appended after a description.
            if (description != null) {
                // fromHtml with flag 0 (FROM_HTML_MODE_LEGACY) turns the description's markup into
                // styled text, and the age is appended to that.
                SpannableStringBuilder builder = new SpannableStringBuilder().append(HtmlCompat.fromHtml(description, 0));
                text = builder;
                Intrinsics.checkNotNullExpressionValue(text, "append(...)");
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int color = androidx.core.content.ContextCompat.getColor(context, R.color.activity_item_time);
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                // The span starts where the description ends, so only the appended space and age
                // take the time color; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                int start = builder.length();
                builder.append(" " + timeAgo);
                builder.setSpan(span, start, builder.length(), 17);
            } else {
                text = "";
            }

            textView.setText(text);
            AppCompatImageView iconView = this.iconView;
            Intrinsics.checkNotNullParameter(iconView, "imageView");
            // The switch map turns the enum's ordinal into a case number. A null type gives -1 and
            // falls to default, and cases 1, 5 and 7 show the same icon as default.
            switch (activityType == null ? -1 : ActivityIconMappings.$SwitchMap$enums$ActivityType[activityType.ordinal()]) {
                case 1:
                    iconView.setImageResource(2131230912);
                    break;
                case 2:
                    iconView.setImageResource(2131230913);
                    break;
                case 3:
                    iconView.setImageResource(2131230910);
                    break;
                case 4:
                    iconView.setImageResource(2131230911);
                    break;
                case 5:
                    iconView.setImageResource(2131230912);
                    break;
                case 6:
                    iconView.setImageResource(2131230916);
                    break;
                case 7:
                default:
                    iconView.setImageResource(2131230912);
                    break;
                case 8:
                    iconView.setImageResource(2131230917);
                    break;
                case 9:
                    iconView.setImageResource(2131230918);
                    break;
                case 10:
                    iconView.setImageResource(2131230915);
                    break;
                case 11:
                    iconView.setImageResource(2131230919);
            }

            TextViewBindingAdapter.setText(this.subtitleView, label);
            // The subtitle is hidden whenever the label is null, the same test that chose the
            // radius above.
            BindingAdapters.setVisible(this.subtitleView, hasLabel);
            // A new ColorDrawable is built on every pass and replaces whatever background the
            // layout had.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            ViewStyling.setRadius(this.rootLayout, dimension);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists while any dirty bit is set.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops earlier bits; bit 2 alone is enough, because
            // executeBindings treats it like a state change.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 6 is accepted; it is stored as the row's ActivityItem, and the cast
        // throws ClassCastException for a value of any other type.
        if (6 == variableId) {
            this.state = (ActivityItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            // requestRebind schedules executeBindings instead of running it at once, so several
            // setVariable calls can share one pass.
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        SparseIntArray map = viewIdMap;
        map.put(2131361972, 4);
        map.put(2131361973, 5);
    }
}
