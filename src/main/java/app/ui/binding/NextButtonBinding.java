/*
 * Binds a text view and an included next-button layout: one string variable goes into the text
 * view, and a caption string goes into the included TitleBinding3's title. The dirty bits are 1
 * for a change reported by the included binding, 2 for the text (variable 9), 4 for the caption
 * (variable 3) and 8 for a full rebind. executeBindings applies the bits this binding owns and
 * then always runs the included binding's own bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed down to the included binding.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;


public final class NextButtonBinding extends BaseTextActionBinding {
    public static final SparseIntArray viewIdMap;

    public static final IncludedLayouts includedLayouts;

    static {
        // There are four slots: 0 is the root, 1 the text view, 2 the included layout and 3 the
        // view with id fab.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;

        String[] strArr = {"layout_next_button"};

        // The include is declared on root slot 0 and lands in slot 2 as a binding rather than as a
        // view.
        includedLayouts2.setIncludes(0, strArr, new int[]{2}, new int[]{R.layout.layout_next_button});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.fab, 3);
    }

    public long dirtyFlags = -1L;

    public NextButtonBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, includedLayouts, viewIdMap));
    }

    private NextButtonBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[1], (TitleBinding3) objArr[2]);

        final AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        this.textView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);

        // Registers the included binding as a child so that its rebinding follows this one.
        ViewDataBinding component = (TitleBinding3) this.container;
        if (component != null) {
            setContainedBinding(component);
        }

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

        // The two Object fields from the base hold strings here: secondaryView holds the text and
        // tertiaryView holds the caption.
        String string1 = (String) this.secondaryView;
        String string2 = (String) this.tertiaryView;

        long flags = dirtyFlags & 12;

        // 10 is bits 2 and 8, and 12 is bits 4 and 8, so a full rebind sets both views while each
        // variable updates only its own view. Example: setVariable(9, s) leaves the flags at 2; 2
        // & 10 = 2 updates the text, and 2 & 12 = 0 skips the title.
        if ((dirtyFlags & 10) != 0L) {
            TextViewBindingAdapter.setText(this.textView, string1);
        }

        if (flags != 0L) {
            ((TitleBinding3) this.container).setTitle(string2);
        }

        // Runs even when no bit of this binding is set, so pending changes inside the included
        // layout still apply.
        executeBindingsOn(((TitleBinding3) this.container));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts too, because executeBindings forwards to it.
        if (((TitleBinding3) this.container).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        ((TitleBinding3) this.container).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, with property id 0 sets bit 1 and returns
        // true; every other change is ignored.
        if (i != 0) {
            return false;
        }

        TitleBinding3 titleBinding = (TitleBinding3) obj;

        if (i2 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TitleBinding3) this.container).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 9 and 3 are handled and return true; any other id returns false.
        if (9 == i) {
            this.secondaryView = (String) obj;

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            notifyPropertyChanged(9);
            requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            setCaption((String) obj);
        }

        return true;
    }

    /**
     * This is also the path for variable id 3. It sets bit 4, so only the included title is
     * rebound.
     */
    public final void setCaption(String str) {
        this.tertiaryView = str;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }
}
