/*
 * Binds the partner-pairing screen to a PartnerPairViewModel through two LiveData sources,
 * userResult and pairingResult, each holding a Resource. The user's partner code fills the footer
 * button's text, and the LOADING status of both sources decides whether the progress include is
 * visible and whether the footer button is active. Bits in mDirtyFlags come from setViewModel,
 * invalidateAll and LiveData changes. executeBindings clears them, derives extra branch bits in
 * its local copy, then binds this layout and both included child bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.garvovel.core.domain.model.User;

import bindingsupport.BindingUtils;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class PartnerPairFullBinding extends PartnerPairBinding {

    /**
     * Six slots: the footer-button layout and the small-progress layout are included as slots 3
     * and 4 inside the view in slot 0.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    static {
        INCLUDES.setIncludes(
            0,
            new String[] {"invite_partner_pair_footer_button", "layout_small_progress"},
            new int[] {3, 4},
            new int[] {R.layout.invite_partner_pair_footer_button, R.layout.layout_small_progress});
    }
    /**
     * These views are found by id instead of by tag and map to slots 2 and 5.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362276, 2);
        VIEW_IDS.put(2131362230, 5);
    }

    public PartnerPairFullBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, INCLUDES, VIEW_IDS));
    }

    private PartnerPairFullBinding(View root, Object[] bindings) {
        super(null, root
            , (ScrollView) bindings[1]
            , (HeaderLayout) bindings[5]
            , bindings[2] != null ? BindingUtils.bind((View) bindings[2]) : null
            , (TextTripleBinding) bindings[3]
            , (VisibilityBindingBase) bindings[4]
            );
        this.scrollView.setTag(null);
        if (this.footerButtonBinding != null) {
            setContainedBinding(this.footerButtonBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 remains, a full refresh that the 0x39 mask in executeBindings picks
                // up.
                mDirtyFlags = 0x20L;
        }
        footerButtonBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerButtonBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pairingResult LiveData and 3 the userResult LiveData, as registered
        // in executeBindings; fieldId 0 is a value change, and true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusState(fieldId);
            case 1 :
                return onChangeFooterState(fieldId);
            case 2 :
                return onChangeProgressState(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeFooterState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeProgressState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatusState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is handled and other ids return false; a value of another type fails
        // the cast.
        if (82 == variableId) {
            setViewModel((PartnerPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PartnerPairViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 makes the next pass reread both LiveData sources and their values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean footerEnabled = false;
        // pairingLoading starts true and is cleared below unless both the user and the pairing are
        // LOADING.
        boolean pairingLoading = true;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerPairViewModel viewModel = this.mViewModel;
        // 0x39 joins 0x1 (pairing value), 0x8 (user value), 0x10 (new model) and 0x20 (full
        // refresh); any of them rereads the user data.
        long userDirty = dirtyFlags & 0x39L;
        String footerViewFormat;
        int userLoading;
        int userNotLoading;

        if (userDirty != 0) {
            androidx.lifecycle.LiveData userResult;
            if (viewModel != null) {
                // read viewModel.userResult
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Re-registers userResult under local field 3, so a later value change calls
            // onFieldChange with localFieldId 3.
            updateLiveDataRegistration(3, userResult);
            Resource userResultGetValue;
            if (userResult != null) {
                // read viewModel.userResult.getValue()
                userResultGetValue = (Resource) userResult.getValue();
            } else {
                userResultGetValue = null;
            }
            // The footer text depends only on the user data, so a pairing-only change (0x1) skips
            // the format call; a null partner code is passed to String.format as it is.
            if ((dirtyFlags & 0x38L) != 0) {
                User userResultGetValueData;
                if (userResultGetValue != null) {
                    userResultGetValueData = (User) userResultGetValue.data;
                } else {
                    userResultGetValueData = null;
                }
                String partnerCode = userResultGetValueData != null ? userResultGetValueData.getPartnerCode() : null;
                footerViewFormat = String.format(getRoot().getResources().getString(R.string.partner_code_footer_format), partnerCode);
            } else {
                footerViewFormat = null;
            }
            Status userResultStatus;
            if (userResultGetValue != null) {
                userResultStatus = userResultGetValue.status;
            } else {
                userResultStatus = null;
            }
            Status loading = Status.LOADING;
            if (userResultStatus == loading) {
                userLoading = 1;
            } else {
                userLoading = 0;
            }
            if (userResultStatus != loading) {
                userNotLoading = 1;
            } else {
                userNotLoading = 0;
            }
            // Exactly one of 0x200 (user loading) and 0x100 (not loading) is set, and likewise one
            // of 0x80 (not loading) and 0x40 (loading); these bits live only in the local copy.
            if (userDirty != 0) {
                if (userLoading != 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= userNotLoading != 0 ? 0x80L : 0x40L;
            }
        } else {
            userNotLoading = 0;
            userLoading = 0;
            footerViewFormat = null;
        }
        boolean pairingNotLoading;
        // Because 0x200 or 0x80 is always set once the user data is read, pairingResult is read on
        // every pass that reads the user data.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.lifecycle.LiveData pairingResult;
            if (viewModel != null) {
                // read viewModel.pairingResult
                pairingResult = viewModel.pairingResult();
            } else {
                pairingResult = null;
            }
            updateLiveDataRegistration(0, pairingResult);
            Resource pairingResultGetValue;
            if (pairingResult != null) {
                pairingResultGetValue = (Resource) pairingResult.getValue();
            } else {
                pairingResultGetValue = null;
            }
            Status pairingResultStatus;
            if (pairingResultGetValue != null) {
                pairingResultStatus = pairingResultGetValue.status;
            } else {
                pairingResultStatus = null;
            }
            // pairingNotLoading is true only when neither source is LOADING, and pairingLoading
            // stays true only when both are.
            pairingNotLoading = (dirtyFlags & 0x80L) != 0 && pairingResultStatus != Status.LOADING;
            if ((dirtyFlags & 0x200L) == 0 || pairingResultStatus != Status.LOADING) {
                pairingLoading = false;
            }
        } else {
            pairingLoading = false;
            pairingNotLoading = false;
        }
        long bindDirty = dirtyFlags & 0x39L;
        boolean progressVisible;
        // Traced: when both are LOADING, progressVisible is true and footerEnabled false. When
        // user SUCCESS meets pairing LOADING, or user LOADING meets pairing SUCCESS, both are
        // false. When neither is LOADING, including with a null model, progressVisible is false
        // and footerEnabled true.
        if (bindDirty != 0) {
            if (userNotLoading == 0) {
                pairingNotLoading = false;
            }
            if (userLoading != 0) {
                footerEnabled = pairingLoading;
            }
            progressVisible = footerEnabled;
            footerEnabled = pairingNotLoading;
        } else {
            progressVisible = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.footerButtonBinding.setText(footerViewFormat);
        }
        if (bindDirty != 0) {
            this.footerButtonBinding.setActive(footerEnabled);
            this.progressBinding.setVisible(progressVisible);
        }
        // Both children are bound on every pass, so their own pending changes are applied too.
        executeBindingsOn(footerButtonBinding);
        executeBindingsOn(progressBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
