/*
 * Binds a row of two text views, label and subtitle, to a text, a visibility Boolean and an
 * enabled Boolean. Each setter stores its value, sets one dirty bit (1 text, 2 visibility, 4
 * enabled) and requests a rebind; invalidateAll sets 8. executeBindings then updates the label
 * text, the enabled state of both views and the subtitle's visibility, for whichever bits were
 * set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class SettingsRowBinding2 extends LabelsBinding {
    public long dirtyFlags;

    public SettingsRowBinding2(View root) {
        // The binding has three slots, for the root layout and the two text views, with no
        // includes and no keyed views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private SettingsRowBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.mText;
        Boolean selected = this.mIsVisible;
        Boolean canSubmit = this.mIsChecked;
        // A text change or full invalidation, mask 9, reevaluates the label. The 0x80 bit records
        // a non-null label, so the emptiness check below runs only then.
        long labelDirty = dirty & 9L;
        boolean hasLabel = false;
        boolean labelNotNull;
        if (labelDirty != 0L) {
            labelNotNull = label != null;
            if (labelDirty != 0L) {
                if (labelNotNull) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
        } else {
            labelNotNull = false;
        }
        // safeUnbox turns a null Boolean into false, so a null visibility value hides the
        // subtitle.
        boolean actionVisible = (dirty & 0xaL) != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        long submitDirty = dirty & 0xcL;
        boolean canSubmitNull;
        boolean actionEnabled;
        if (submitDirty != 0L) {
            canSubmitNull = canSubmit == null;
            actionEnabled = ViewDataBinding.safeUnbox(canSubmit);
            if (submitDirty != 0L) {
                dirty |= canSubmitNull ? 32L : 16L;
            }
        } else {
            actionEnabled = false;
            canSubmitNull = false;
        }
        // A null enabled value enables the label but disables the subtitle; FALSE disables both,
        // and TRUE enables both.
        boolean titleEnabled = (dirty & 0xcL) != 0L ? canSubmitNull ? true : canSubmit.booleanValue() : false;
        boolean labelNotEmpty = (0x80L & dirty) != 0L ? !TextUtils.isEmpty(label) : false;
        long labelDirty2 = dirty & 9L;
        // hasLabel is true only for a non-null, non-empty text. Example: null or an empty string
        // gives false and falls back to the resource string, while a non-empty string is shown as
        // is.
        if (labelDirty2 != 0L) {
            if (labelNotNull) {
                hasLabel = labelNotEmpty;
            }
            if (labelDirty2 != 0L) {
                dirty |= hasLabel ? 512L : 256L;
            }
        }
        long textDirty = 9L & dirty;
        if (textDirty != 0L) {
            // Fall back to the default title when no label is set.
            if (!hasLabel) {
                label = this.label.getResources().getString(R.string.ok_label);
            }
        } else {
            // With the text bits clear, the local is set to null, but the setText call below is
            // skipped in that case.
            label = null;
        }
        if ((dirty & 0xcL) != 0L) {
            this.label.setEnabled(titleEnabled);
            this.subtitle.setEnabled(actionEnabled);
        }
        if (textDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
        }
        if ((dirty & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.subtitle, actionVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 8, which lies inside each mask (9, 0xa, 0xc), so every
            // view is updated on the next pass.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object textView, int i2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int var, Object value) {
        boolean set = true;
        // Ids 3, 72 and 14 select the text, the visibility and the enabled value; any other id
        // returns false.
        if (3 == var) {
            this.setText((String) value);
        } else if (72 == var) {
            this.setIsVisible((Boolean) value);
        } else if (14 == var) {
            this.setIsChecked((Boolean) value);
        } else {
            set = false;
        }

        return set;
    }

    @Override
    public final void setIsChecked(Boolean canSubmit) {
        this.mIsChecked = canSubmit;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setIsVisible(Boolean bl) {
        this.mIsVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final void setText(String label) {
        this.mText = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
