package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.workshop.cell.OnboardingWorkshopTextCell;

/**
 * Shows the text of an onboarding workshop text cell in a single TextView.
 */
public final class TextBinding2 extends FragmentHolderBinding {
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public TextBinding2(View rootView) {
        // One view slot only, so no include or id tables are needed.
        this(rootView, Z.m_2.k(rootView, 1, null, null));
    }

    private TextBinding2(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        q(rootView);
        i();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingWorkshopTextCell holder = (OnboardingWorkshopTextCell) this.mHolder;
        long holderDirty = dirtyFlags & 3L;
        // With a null holder the text becomes null, which clears the view and keeps old text from
        // showing.
        String holderText = holderDirty != 0L && holder != null ? holder.text : null;
        if (holderDirty != 0L) {
            com.bumptech.glide.d_2.f0(mboundView0, holderText);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 means a full rebind and is caught by the 3L mask in c().
            mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        boolean variableSet;
        // Id 6 sets the holder; bit 1 marks it dirty and b(6) tells listeners.
        if (6 == variableId) {
            mHolder = (OnboardingWorkshopTextCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            b(6);
            n();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
