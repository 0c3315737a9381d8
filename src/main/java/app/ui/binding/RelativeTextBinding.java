/*
 * Binds three labels inside a RelativeLayout to five fields of TextToggleBinding. The first label
 * shows subtitle or a fallback string, and the second shows title or another fallback. The
 * container's visibility follows selected, the enabled state of the second and third labels
 * follows enabled, and the third label's visibility follows visible. Each setter marks its own
 * dirty bit and requests a rebind, and executeBindings then updates only the views whose inputs
 * changed.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class RelativeTextBinding extends TextToggleBinding {
    /**
     * Bits 0x1 subtitle, 0x2 title, 0x4 visible, 0x8 selected, 0x10 enabled and 0x20 full
     * invalidation. During a pass, executeBindings adds bits from 0x40 to 0x8000 only to record
     * which branch each check took.
     */
    public long dirtyFlags;
    public final RelativeLayout container;

    public RelativeTextBinding(View view) {
        this(view, mapBindings(null, view, 4, null, null));
    }

    private RelativeTextBinding(View view, Object[] views) {
        super((Object) null, view, (TextView) views[1], (TextView) views[2], (TextView) views[3]);
        this.dirtyFlags = -1L;
        this.firstLabel.setTag(null);
        this.container = (RelativeLayout) views[0];
        this.container.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The locals have different names from the fields they read: label holds subtitle, hint
        // holds title, showCounter holds selected and loading holds enabled.
        String label = this.subtitle;
        String hint = this.title;
        boolean enabled2 = this.visible;
        Boolean showCounter = this.selected;
        Boolean loading = this.enabled;
        // 0x21 is the subtitle bit or full invalidation; 0x2000 then marks a non-null subtitle and
        // 0x1000 a null one.
        long labelDirty = dirtyFlags & 0x21L;
        boolean showLabel = false;
        int hasLabel;
        if (labelDirty != 0L) {
            if (label != null) {
                hasLabel = 1;
            } else {
                hasLabel = 0;
            }
            if (labelDirty != 0L) {
                if (hasLabel != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasLabel = 0;
        }
        long hintDirty = dirtyFlags & 0x22L;
        int hasHint;
        if (hintDirty != 0L) {
            if (hint != null) {
                hasHint = 1;
            } else {
                hasHint = 0;
            }
            if (hintDirty != 0L) {
                if (hasHint != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasHint = 0;
        }
        long counterDirty = dirtyFlags & 0x28L;
        int hasCounter;
        if (counterDirty != 0L) {
            if (showCounter != null) {
                hasCounter = 1;
            } else {
                hasCounter = 0;
            }
            if (counterDirty != 0L) {
                dirtyFlags |= hasCounter != 0 ? 512L : 256L;
            }
        } else {
            hasCounter = 0;
        }
        boolean labelsEnabled;
        if ((dirtyFlags & 0x30L) != 0L) {
            // safeUnbox turns a null enabled into false, so both labels stay disabled until a
            // value is set.
            labelsEnabled = ViewDataBinding.safeUnbox(loading);
        } else {
            labelsEnabled = false;
        }
        // Emptiness is tested only after 0x2000 has confirmed a non-null subtitle, so a null
        // subtitle yields false here.
        boolean labelNotEmpty = (dirtyFlags & 0x2000L) != 0L ? !TextUtils.isEmpty(label) : false;
        // A missing counter flag keeps the container visible
        boolean containerVisible = (dirtyFlags & 0x28L) != 0L ? hasCounter != 0 ? showCounter.booleanValue() : true : false;
        boolean showHint;
        if ((dirtyFlags & 0x80L) != 0L) {
            showHint = !TextUtils.isEmpty(hint);
        } else {
            showHint = false;
        }
        long hintShownDirty = dirtyFlags & 0x22L;
        if (hintShownDirty != 0L) {
            if (hasHint == 0) {
                showHint = false;
            }
            if (hintShownDirty != 0L) {
                dirtyFlags |= showHint ? 32768L : 16384L;
            }
        } else {
            showHint = false;
        }
        // Example: a subtitle of "" sets 0x2000, then labelNotEmpty is false and showLabel is
        // false, so the first label falls back to the resource string. A subtitle of "Hi" is shown
        // as it is.
        long labelShownDirty = dirtyFlags & 0x21L;
        if (labelShownDirty != 0L) {
            if (hasLabel != 0) {
                showLabel = labelNotEmpty;
            }
            if (labelShownDirty != 0L) {
                dirtyFlags |= showLabel ? 2048L : 1024L;
            }
        }
        long labelTextDirty = dirtyFlags & 0x21L;
        String hintText = null;
        if (labelTextDirty != 0L) {
            if (!showLabel) {
                // When showLabel is false, the subtitle is replaced by a string resource read
                // through the first label's Resources.
                label = this.firstLabel.getResources().getString(2132017874);
            }
        } else {
            // Null here only means the label text is not updated in this pass; the setText below
            // is skipped as well.
            label = null;
        }
        long hintTextDirty = dirtyFlags & 0x22L;
        if (hintTextDirty != 0L) {
            // The title is shown when it is non-null and non-empty; otherwise the second label
            // gets a different string resource.
            hintText = !showHint ? this.secondLabel.getResources().getString(2132017837) : hint;
        }
        if (labelTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, label);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            BindingAdapters.setVisible(this.container, containerVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The second and third labels share the one enabled value.
            this.secondLabel.setEnabled(labelsEnabled);
            this.thirdLabel.setEnabled(labelsEnabled);
        }
        if (hintTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, hintText);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // The third label's visibility is driven only by visible, through the 0x24 mask.
            BindingAdapters.setVisible(this.thirdLabel, enabled2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28 and
            // 0x30), so the first pass sets every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 28, 3, 72, 59 and 14 map to subtitle, title, visible, showCounter and enabled. The
        // subtitle is set inline rather than through a setter.
        if (28 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else if (3 == variableId) {
            setTitle((String) variable);
        } else if (72 == variableId) {
            setVisible((Boolean) variable);
        } else if (59 == variableId) {
            setShowCounter((Boolean) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    public final void setShowCounter(Boolean showCounter) {
        // The value is stored in the selected field, which executeBindings uses for the
        // container's visibility.
        this.selected = showCounter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
}
