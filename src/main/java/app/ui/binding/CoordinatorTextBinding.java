/*
 * Binds a cell model's copy text into a text view inside a coordinator layout. Bit 0x1 marks a new
 * model and bit 0x2 a full rebind. setVariable stores the model and sets its bit, and
 * executeBindings copies the text when either bit is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cells.ViewAllWorkshopsCell;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorTextBinding extends HeaderBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constraint layout has no binding expression, so it is found by resource id and
        // stored at slot 2 of the three-slot mapped array; slot 0 is the root and slot 1 the text
        // view.
        CoordinatorTextBinding.sViewsWithIds.put(2131362072, 2);
    }

    public CoordinatorTextBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, CoordinatorTextBinding.sViewsWithIds));
    }

    private CoordinatorTextBinding(final View view, Object[] mapBindings) {
        super(view, (TextView)mapBindings[1], (ConstraintLayout)mapBindings[2], null);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        ((HeaderBinding3)this).textView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No LiveData or observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted. The model is written straight into the field, and bit
        // 0x1 is set so the next pass copies its text.
        if (6 != n) {
            return false;
        }
        ((HeaderBinding3)this).mModel = (ViewAllWorkshopsCell)o;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ViewAllWorkshopsCell mModel = ((HeaderBinding3)this).mModel;
        // Mask 0x3 covers a new model and a full rebind; a null model yields null text, which
        // clears the view.
        final String copy = ((mDirtyFlags & 0x3L) != 0x0L && mModel != null) ? mModel.copy : null;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(((HeaderBinding3)this).textView, copy);
        }
    }
}
