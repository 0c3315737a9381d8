/*
 * Shows one of three text resources in counterText depending on an int count. setCount, called
 * directly or through setVariable with id 48, stores the count, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings picks the string when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ServiceLocator;
import com.cyletix.lasting.R;

public final class StatusTextBinding extends CounterBinding {

    public long dirtyFlags;

    public StatusTextBinding(View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the counter text handed to
        // CounterBinding.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private StatusTextBinding(View root, Object[] binds) {
        super(null, root, (TextView) binds[1]);

        dirtyFlags = -1L;

        LinearLayout container = (LinearLayout) binds[0];
        container.setTag(null);

        counterText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = this.count;
        long dirtyFlags2 = dirtyFlags & 3L;

        if (dirtyFlags2 != 0) {
            TextView counterText = this.counterText;
            // 0 gives the zero text, 1 the one text, and every other value, negatives included,
            // the other text. The count itself is never put into the string.
            if (count != 0) {
                if (count != 1) {
                    // Strings come from the application context via ServiceLocator, not from the
                    // view's context.
                    counterText.setText(ServiceLocator.appContext().getString(R.string.onboarding_position_text_other));
                } else {
                    counterText.setText(ServiceLocator.appContext().getString(R.string.onboarding_position_text_one));
                }
            } else {
                counterText.setText(ServiceLocator.appContext().getString(R.string.onboarding_position_text_zero));
            }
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
        boolean result = true;
        if (48 == variableId) {
            // The variable is unboxed to int, so a null Integer throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setCount((Integer) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
