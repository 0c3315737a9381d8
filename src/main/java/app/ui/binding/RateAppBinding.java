/*
 * Binds a rate-app card that swaps with a shimmer placeholder, and forwards card clicks to a
 * RateAppListener. Dirty bit 1 marks a new listener, bit 2 a new cell under variable 6, and bit 4
 * a full invalidate. On each pass, executeBindings toggles the card and the shimmer from the
 * cell's loading flag and then runs the included shimmer layout's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to that include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewmodel.ActionViewModel;
import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import privitia.ClickHandler;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import home.BaseHomeFragment2;
import app.rating.RateAppListener;
import app.cells.SpacerCell;
import com.cyletix.lasting.R;

public final class RateAppBinding extends ShimmerImageBindingBase implements ClickHandler {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    public final CardView appRatingCard;
    public final PlainBinding rateAppInclude;
    public final ClickListener clickCallback17;
    public long dirtyFlags16 = (long) -1;

    static {
        String[] layoutNames = {"shimmer_rate_app"};
        // The ShimmerFrameLayout in slot 3 hosts the shimmer_rate_app include, whose binding is
        // stored in slot 4.
        INCLUDES.setIncludes(3, layoutNames, new int[]{4}, new int[]{R.layout.shimmer_rate_app});
        VIEW_IDS = new SparseIntArray();
        // Maps the view with this id to slot 5, the TextView handed to the superclass.
        VIEW_IDS.put(2131362599, 5);
    }

    public RateAppBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, INCLUDES, VIEW_IDS));
    }

    // Takes the views already mapped from the layout.
    private RateAppBinding(View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, slot 1 the card, slot 2 the image, slot 3 the
        // shimmer and slot 5 the text.
        super((Object) null, root, (AppCompatImageView) bindings[2], (TextView) bindings[5], (ShimmerFrameLayout) bindings[3]);
        this.imageView.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.appRatingCard = (CardView) bindings[1];
        this.appRatingCard.setTag((Object) null);
        this.rateAppInclude = (PlainBinding) bindings[4];
        PlainBinding plainBinding = this.rateAppInclude;
        // Registers the include as a child binding of this one.
        if (plainBinding != null) {
            setContainedBinding(plainBinding);
        }
        this.shimmerLayout.setTag((Object) null);
        setRootTag(root);
        this.clickCallback17 = new ClickListener(1, 0, this);
        // This must run after rateAppInclude is assigned, because invalidateAll also invalidates
        // the include.
        invalidateAll();
    }

    @Override
    public void onItemClick(View view, int index) {
        // The listener must be a BaseHomeFragment2 whose view model is a HomeViewModel, or the
        // casts throw ClassCastException; a null listener makes the click do nothing.
        RateAppListener notAutoCompile = this.stateValue;
        if (notAutoCompile != null) {
            ((HomeViewModel) ((BaseHomeFragment2) notAutoCompile).getViewModel()).markAppRatingDismissed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean rateAppHere;
        boolean isLoading;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags16;
            this.dirtyFlags16 = 0;
        }
        ActionViewModel actionModel = this.shimmerValue;
        // Mask 6 is non-zero for a new cell (bit 2) or a full invalidate (bit 4). For example, a
        // cell with loading true shows the shimmer and hides the card, while a null cell counts as
        // not loading, so the card shows.
        long fromModel = 6 & dirtyFlags;
        if (fromModel != 0) {
            if (actionModel != null) {
                rateAppHere = actionModel.loading;
            } else {
                rateAppHere = false;
            }
            isLoading = !rateAppHere;
        } else {
            rateAppHere = false;
            isLoading = false;
        }
        // The click listener is constant, so it is attached only on the full-invalidate pass.
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.clickCallback17);
        }
        if (fromModel != 0) {
            BindingAdapters.setVisible(this.appRatingCard, isLoading);
            ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
            BindingAdapters.setVisible(shimmerFrameLayout, rateAppHere);
        }
        // Runs the include's own pending bindings on every pass, whatever the local flags hold.
        executeBindingsOn(this.rateAppInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags16 != 0) {
                return true;
            }
        }
        // Also reports pending work when only the include is dirty, so the parent pass runs and
        // reaches it through executeBindingsOn.
        if (this.rateAppInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags16 = 4;
        }
        this.rateAppInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes the same lifecycle owner as this binding.
        this.rateAppInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            setRateAppListener((RateAppListener) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            this.shimmerValue = (SpacerCell) variable;
            synchronized (this) {
                this.dirtyFlags16 |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setRateAppListener(RateAppListener bVar) {
        // Bit 1 is never tested in executeBindings, because the listener is read only when a click
        // arrives, so a new listener needs no view update.
        this.stateValue = bVar;
        synchronized (this) {
            this.dirtyFlags16 |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
