/*
 * Binds a text string and a boxed active flag onto three text views inside a relative layout.
 * setText sets bit 1, setActive sets bit 2 and invalidateAll sets bit 4; executeBindings masks 5
 * for the text work and 6 for the enabled work, so each setter touches only its own views while a
 * full rebind does both. The title shows the text and is visible only when the text is non-null,
 * and the active flag enables or disables all three views together.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LoginFieldsBinding extends TextTripleBinding {
    public long mDirtyFlags = -1L;

    public LoginFieldsBinding(View rootView) {
        // No id table is given, so mapBindings finds all four views through their binding tags;
        // slot 0 is the root.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, null));
    }

    private LoginFieldsBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // The binding tags that mapBindings used are cleared once the views are captured.
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        footerView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        Boolean active = this.active;
        long textDirty = 5L & dirtyFlags;
        boolean enabled = false;
        boolean hasText = textDirty != 0L && text != null;
        long activeDirty = dirtyFlags & 6L;
        if (activeDirty != 0L) {
            // The boxed Boolean is unwrapped by ViewDataBinding.o, so a null active flag still reaches
            // setEnabled.
            enabled = ViewDataBinding.safeUnbox(active);
        }
        if (activeDirty != 0L) {
            // Worked case: setActive(null) sets bit 2, safeUnbox turns null into false, and all
            // three views are disabled while the title text is left alone.
            titleView.setEnabled(enabled);
            subtitleView.setEnabled(enabled);
            footerView.setEnabled(enabled);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, text);
            // Visibility follows only whether the text is null: null hides the title, and a
            // non-null value shows it.
            view.utils.BindingAdapters.setVisible(titleView, hasText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // Ids 10 and 14 go through their setters so each marks its own bit; any other id
            // returns false.
            setText((String) variable);
        } else {
            if (14 != variableId) {
                return false;
            }
            setActive((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
