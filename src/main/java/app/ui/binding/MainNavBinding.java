/*
 * Binds the main screen's navigation layout, which has no bindable variables. The constructor
 * hands the bottom navigation bar, a plain view and the ViewPager2 to the superclass. Each rebind
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding extends MainBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131362129, 2);
        sViewsWithIds.put(2131361992, 3);
    }
    
    public MainNavBinding(final View view) {
        // Four slots are mapped: 0 is the root ConstraintLayout, and 1 to 3 come from the id table
        // and are passed to the superclass in the order 3, 2, 1.
        this(view, mapBindings(null, view, 4, null, MainNavBinding.sViewsWithIds));
    }

    // The mapped views are needed by the superclass constructor.
    private MainNavBinding(final View view, final Object[] knob) {
        super(null, view, (BottomNavigationView)knob[3], (View)knob[2], (ViewPager2)knob[1]);
        ((ConstraintLayout)knob[0]).setTag((Object)null);
        this.setRootTag(view);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // resets the flags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
