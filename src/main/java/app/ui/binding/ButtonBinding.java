/*
 * Binds a nullable text and a nullable enabled flag onto one TextView inside a root
 * RelativeLayout. Each setter stores its value, sets its own dirty bit (1 for text, 2 for
 * enabled), notifies the property and requests a rebind, while invalidateAll sets bit 4, which
 * stands for every value. executeBindings takes and clears the bits under the lock, then updates
 * only the view properties whose bits are set, so a call to one setter refreshes only its own
 * property.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyletix.lasting.R;

import androidx.databinding.ViewDataBinding;

public final class ButtonBinding extends TextButtonBinding {
    public long dirtyFlags = -1;

    public ButtonBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // The views are mapped once, before the superclass is set up
    private ButtonBinding(View root, Object[] bindings) {
        // Slot 1 of the mapped array is the TextView handed to the superclass; slot 0 is the root
        // RelativeLayout.
        super(null, root, (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing under the lock means a setter that runs during binding either lands
        // in this pass or leaves its bit for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String text = this.text;
        Boolean enabled = this.enabled;

        // Mask 5 is the text bit plus the all bit and mask 6 is the enabled bit plus the all bit;
        // after setText alone the flags are 1, so 1 & 5 rebinds the text and 1 & 6 leaves the
        // enabled state alone.
        boolean textHasValue = (flags & 5) != 0 && text != null;
        boolean isEnabled = (flags & 6) != 0 && enabled != null;

        // A missing enabled value counts as enabled
        boolean finalEnabledValue = (flags & 6) != 0 && (isEnabled ? enabled : true);
        boolean clickableText = (flags & 5) != 0 && textHasValue && !TextUtils.isEmpty(text);

        // A null or empty text falls back to the ph_meditate_now string resource, so the text view
        // is not left blank.
        String displayText = (flags & 5) != 0 ? (clickableText ? text : textView.getResources().getString(R.string.ph_meditate_now)) : null;

        if ((flags & 6) != 0) {
            textView.setEnabled(finalEnabledValue);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(textView, displayText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 3 and 14 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false to report that this binding does not handle it.
        switch (i) {
            case 3:
                setText((String) obj);
                return true;
            case 14:
                setEnabled((Boolean) obj);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
