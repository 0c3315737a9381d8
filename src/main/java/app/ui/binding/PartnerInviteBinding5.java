/*
 * Binds the partner-invite screen: the sending flag picks the status label's string, and the view
 * model's user-result LiveData enables the intro and shows the small progress while it is loading.
 * Setters and LiveData changes mark dirty bits and request a rebind; executeBindings reads and
 * clears them under the lock, then updates only the views whose masks match. The included progress
 * binding is parented to this one and shares its lifecycle owner, invalidation and execution.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

/**
 * Bit 1 marks the included progress binding changed, 2 the user result, 4 the sending flag, 8 the
 * view model and 16 a full rebind; 32 and 64 record the sending branch.
 */
public final class PartnerInviteBinding5 extends PartnerInviteBinding4 {
    /**
     * Sized 8 to match the mapBindings call; slot 0 is the root and slot 3 the include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdsByIndex;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 16.
     */
    public long dirtyBits = -1L;
    public final TextView statusLabel;

    static {
        String[] layouts = {"layout_small_progress"};
        // Index 3 is filled from the included small-progress layout instead of a plain view.
        includedLayouts.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.layout_small_progress});
        viewIdsByIndex = new SparseIntArray();
        // These ids map to indexes 4 to 7, which reach the views that have no bound expressions.
        viewIdsByIndex.put(2131362074, 4);
        viewIdsByIndex.put(2131361974, 5);
        viewIdsByIndex.put(2131362832, 6);
        viewIdsByIndex.put(2131362230, 7);
    }

    public PartnerInviteBinding5(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includedLayouts, viewIdsByIndex));
    }

    private PartnerInviteBinding5(View view, Object[] bindings) {
        super(null, view, (HeaderLayout) bindings[7], (TextView) bindings[2], (VisibilityBindingBase) bindings[3], (TextView) bindings[6]);
        LinearLayout actions = (LinearLayout) bindings[5];
        ScrollView form = (ScrollView) bindings[4];


        // Clearing the tags drops the markers mapBindings used to find these views.
        this.intro.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusLabel = (TextView) bindings[1];
        this.statusLabel.setTag(null);
        // Link the included progress layout back to this binding
        ViewDataBinding includedBinding = this.smallProgress;
        if (includedBinding != null) {
            // The parent link lets changes inside the included binding be reported to this
            // binding.
            setContainedBinding(includedBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets bits
            // for the next pass instead of being lost.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        boolean sending = this.isSending;
        PartnerInviteViewModel viewModel = this.viewModel;
        Status status = null;
        String sendingText;
        // Mask 20 is bits 16 and 4: a full rebind or a new sending flag. For example
        // setSending(true) leaves the word at 4, which matches here but not mask 26, so only the
        // label changes.
        if ((dirtyBits & 20L) != 0L) {
            if ((dirtyBits & 20L) != 0L) {
                if (sending) {
                    dirtyBits |= 64L;
                } else {
                    dirtyBits |= 32L;
                }
            }
            // The label text switches between two strings depending on whether an invite is being
            // sent.
            sendingText = this.statusLabel.getResources().getString(sending ? 2132017467 : 2132017466);
        } else {
            sendingText = null;
        }
        boolean isIdle = false;
        boolean isLoading;
        // Mask 26 is bits 16, 8 and 2: a full rebind, a new view model or a changed user result;
        // each one re-registers slot 1 and re-reads the status.
        if ((26L & dirtyBits) != 0L) {
            LiveData userResult;
            // A null view model registers null, dropping the slot's observer and leaving status
            // null, so the intro stays enabled and the progress hidden.
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Registering under local id 1 makes a change to the LiveData arrive in l with that id
            // and set bit 2.
            updateLiveDataRegistration(1, userResult);
            Resource value = userResult != null ? (Resource) userResult.getValue() : null;
            if (value != null) {
                status = value.status;
            }
            // A null result counts as idle, so the intro stays enabled before any request has run.
            isIdle = status != Status.LOADING;
            // LOADING gives a disabled intro and a shown progress; any other status, such as a
            // success, gives the reverse.
            isLoading = status == Status.LOADING;
        } else {
            isLoading = false;
        }
        if ((26L & dirtyBits) != 0L) {
            this.intro.setEnabled(isIdle);
            this.smallProgress.setVisible(isLoading);
        }
        if ((20L & dirtyBits) != 0L) {
            TextViewBindingAdapter.setText(this.statusLabel, sendingText);
        }
        // The included binding is always run so its own pending changes apply even when nothing
        // here changed.
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout also counts, since it is executed through
        // this binding.
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 matches both masks, so every bound view is refreshed on the next pass.
            this.dirtyBits = 16L;
        }
        // A full rebind also refreshes the included layout so both parts stay in step.
        this.smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included progress binding and 1 the user-result LiveData; field id 0
        // means the whole object changed.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                // Any slot other than 0 and 1 is not this binding's, so it reports no change.
                return false;
            }
            LiveData userResult = (LiveData) object;
            // Only whole-object changes mark bit 2; other field ids are ignored and reported as no
            // change.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyBits |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        VisibilityBindingBase smallProgressBinding = (VisibilityBindingBase) object;
        // A progress change marks bit 1, which neither mask tests, so it only leads to the
        // executeBindingsOn call for the include.
        return onChangeSmallProgress(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its own LiveData sources follow this
        // lifecycle.
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 19 routes to setSending and 82 to setViewModel, the same ids these setters announce
        // through notifyPropertyChanged.
        if (19 == variableId) {
            setSending((Boolean) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setViewModel((PartnerInviteViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setSending(boolean sending) {
        this.isSending = sending;
        synchronized (this) {
            // Bit 4 sends the next pass through mask 20, refreshing the label text.
            this.dirtyBits |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(PartnerInviteViewModel partnerInviteViewModel) {
        this.viewModel = partnerInviteViewModel;
        synchronized (this) {
            // Bit 8 sends the next pass through mask 26, so the new model's userResult is
            // registered and read.
            this.dirtyBits |= 8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyBits |= 1L;
                return true;
            }
        }
        return false;
    }
}
