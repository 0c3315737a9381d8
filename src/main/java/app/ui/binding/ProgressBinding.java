/*
 * Binds a progress card: it sets the indicator's max, progress and colour, writes a "progress/max"
 * count into the title view and controls that view's visibility. It also picks the subtitle's
 * colour and text. Each setter stores its field, ORs one bit under the lock, notifies the property
 * and requests a rebind. executeBindings then snapshots the bits and applies only the outputs
 * whose masks they touch.
 */
package app.ui.binding;

import view.utils.BindingAdapters;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ServiceLocator;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.core.content.ContextCompat;

import androidx.databinding.ViewDataBinding;

import kotlin.text.StringsKt;
import com.cyletix.lasting.R;

/**
 * The fields it writes are inherited names that differ from the setters (setSubtitleCount holds
 * the progress, setViewVisibility the label colour, setViewEnabled whether the primary label
 * shows and setViewChecked the custom label flag), so executeBindings reads them under those
 * names.
 */
public final class ProgressBinding extends InfoCardBinding {
    /**
     * Bits 0x1 to 0x80 belong to one setter each, and 0x100 is a full rebind. The value stays all
     * ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final LinearProgressIndicator progressBar;

    public ProgressBinding(View root) {
        // Uses four slots with no includes and no id-only views. Slot 3 holds the progress bar.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ProgressBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2],
                (TextView) bindings[1], (ConstraintLayout) bindings[0], null);
        this.progressBar = (LinearProgressIndicator) bindings[3];
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each variable id to its setter. Passing null for an int or boolean setter throws
        // NullPointerException on unboxing.
        if (35 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (50 == variableId) {
            setSubtitleCount((Integer) variable);
        }
        else if (69 == variableId) {
            setViewEnabled((Boolean) variable);
        }
        else if (78 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (38 == variableId) {
            setSubtitle((String) variable);
        }
        else if (64 == variableId) {
            setViewChecked((Boolean) variable);
        }
        else if (75 == variableId) {
            setViewVisibility((Integer) variable);
        }
        else if (51 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setSubtitleCount(int count) {
        this.subtitleCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setViewChecked(boolean checked) {
        this.viewChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setViewEnabled(boolean selected) {
        this.viewEnabled = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setViewVisibility(int visibility) {
        this.viewVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here registers observables, so no field change is ever accepted.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = showBadge;
        int progress = subtitleCount;
        boolean primaryVisible = viewEnabled;
        int max = badgeCount;
        String labelText = subtitle;
        boolean customLabel = viewChecked;
        int labelColor = viewVisibility;
        String indicatorColor = title;
        // 0x13b covers every input the subtitle text depends on: the badge flag, progress, max,
        // subtitle, custom flag and full rebind. Colour and visibility are excluded.
        long labelFlags = dirtyFlags & 0x13bL;
        // "progress / max" text for the primary label
        String countString = labelFlags != 0 && (dirtyFlags & 0x10aL) != 0
                ? String.format(titleView.getResources().getString(R.string.progress_count_format), Integer.valueOf(progress), Integer.valueOf(max)) : null;
        long visibleFlags = dirtyFlags & 0x104L;
        long colorFlags = dirtyFlags & 0x140L;
        long indicatorFlags = dirtyFlags & 0x180L;

        // Max is applied before progress, because the bar clamps progress to its current max. For
        // example, moving max from 5 to 10 with progress 8 would leave 5 if progress were set
        // first.
        if (((dirtyFlags & 0x108L) != 0)) {
            this.progressBar.setMax(max);
        }
        if (((dirtyFlags & 0x102L) != 0)) {
            this.progressBar.setProgress(progress);
        }
        if (indicatorFlags != 0) {
            LinearProgressIndicator indicator = this.progressBar;
            // A null or blank string falls back to the default colour resource. A non-blank one
            // must be a format Color.parseColor accepts, such as "#FF8800", or it throws
            // IllegalArgumentException.
            if (indicatorColor != null && !StringsKt.isBlank(indicatorColor)) {
                indicator.setIndicatorColor(Color.parseColor(indicatorColor));
            } else {
                // fall back to the app's default indicator color
                int[] colors = new int[1];
                colors[0] = ContextCompat.getColor(ServiceLocator.appContext(), R.color.progress_indicator_default);
                // The default colour goes through the array overload as a one-colour array.
                indicator.setIndicatorColor(colors);
            }
        }
        // The count uses the format resource with progress and max, for example 3 and 10. It is
        // built only when progress, max or a full rebind changed; otherwise it is null and not
        // applied.
        if (((dirtyFlags & 0x10aL) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countString);
        }
        if (visibleFlags != 0) {
            BindingAdapters.setVisible(this.titleView, primaryVisible);
        }
        if (colorFlags != 0) {
            this.subtitleView.setTextColor(labelColor);
        }
        if (labelFlags != 0) {
            TextView label = this.subtitleView;
            if (!customLabel) {
                // When progress equals max the finished string shows: the partner variant if the
                // badge flag is true, the self variant otherwise. For example, 5 of 5, or 0 of 0,
                // both count as finished.
                if (progress == max) {
                    label.setText(ServiceLocator.appContext().getString(enabled ? R.string.progress_partner_finished : R.string.progress_self_finished));
                } else {
                    // Below max, a null or blank subtitle is replaced by the partner or self
                    // default name.
                    if (labelText == null || StringsKt.isBlank(labelText)) {
                        labelText = ServiceLocator.appContext().getString(enabled ? R.string.partner_default_name : R.string.self_default_name);
                    }
                    label.setText(labelText);
                }
            } else {
                // With the custom flag set, the subtitle text is applied as given, even when it is
                // null or blank.
                label.setText(labelText);
            }
        }
    }
}
