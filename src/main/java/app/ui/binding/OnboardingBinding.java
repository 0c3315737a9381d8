/*
 * Binds the onboarding pager layout. The constructor maps the ViewPager2 and its CircleIndicator3
 * into the base's fields and clears the root's tag. executeBindings writes no value into any view
 * and only clears the dirty flags that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel;

import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingBinding extends OnboardingPagerBinding {
    /**
     * The static block maps the pager's id to slot 1 and the indicator's id to slot 2; slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public OnboardingBinding(View root) {
        // Three slots: the root, the pager and the indicator.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private OnboardingBinding(View root, Object[] bindings) {
        // The base takes the indicator before the pager.
        super(null, root, (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks pending work until the next executeBindings clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 82 is reported as handled once the cast succeeds, and the cast throws
        // ClassCastException for a value of another type; any other id is reported as not handled.
        if (82 == variableId) {
            OnboardingWebViewModel viewModel = (OnboardingWebViewModel) value;
            return true;
        } else {
            return false;
        }
    }

    static {
        SparseIntArray map = viewIdMap;
        map.put(2131362899, 1);
        map.put(2131362263, 2);
    }
}
