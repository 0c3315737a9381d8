/*
 * Binds a layout with one clickable text view. The constructor resolves the views from the root,
 * tags them, creates a single ClickListener that reports back to this binding, and marks the
 * binding dirty. setVariable and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, and attaches the listener to the
 * text view when bit 0x2 is set. A click then arrives at onItemClick, which passes the current
 * viewModel to StringResources.handle.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import privitia.ClickListener;
import privitia.ClickHandler;
import app.lambdas.StringResources;

public final class ClickableBinding extends CoachPageBindingBase implements ClickHandler {

    /**
     * Built with the arguments 1 and 0 and with this binding as its ClickHandler, so clicks on the
     * text view reach onItemClick.
     */
    public final ClickListener mCallback4;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     * Bit 0x1 marks a variable change and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362516, 2);
    }

    public ClickableBinding(View root) {
        // mapBindings fills a 3-slot array of views under root, and the one id in sViewsWithIds is
        // placed at slot 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // The bound views are resolved once and handed in here.
    private ClickableBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) mboundView2).setTag(null);
        ((TextView) mboundView3).setTag(null);
        setRootTag(root);
        // Created after setRootTag(root) and before i(), so the first c() attaches this listener.
        mCallback4 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flag instead of ORing it, so a pending 0x1 is replaced. executeBindings
            // acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        boolean result = 6 == variableId;
        if (result) {
            StringResources.handle(variable);
            viewModel = null;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever leads to a rebind.
        boolean result = false;
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // rebind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The listener is attached only after a full invalidate (0x2). A variable change alone
        // (0x1) leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ((TextView) mboundView3).setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(View callbackArg_0, int sourceId) {
        StringResources.handle(viewModel);
    }
}
