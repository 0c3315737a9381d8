package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.BaseFragment;
import app.comparison.SessionCompletedFragment;
import app.ui.binding.ProfileBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a profile layout bound to this fragment, a host object and a read-only flag.
 */
public final class BindingFragment extends BaseFragment {
    public final BindingHost viewModel;
    public final boolean readOnly;
    public ProfileBinding binding;

    /**
     * readOnly is what the layout receives as its paired value.
     */
    public BindingFragment(boolean readOnly, SessionCompletedFragment viewModel) {
        this.readOnly = readOnly;
        this.viewModel = viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.D("inflater", inflater);
        // Inflated with no parent and not attached; the returned root is what the fragment system
        // adds.
        ProfileBinding inflate = (ProfileBinding) ViewDataBinding.inflateInternal(inflater, 2131558567, null, false, null);
        this.binding = inflate;
        // The binding is re-read and null-checked before each use; a null field throws rather than
        // returning a view.
        if (inflate == null) {
            Intrinsics.R0("mBinding");
            throw null;
        }
        inflate.setFragment(this);
        ProfileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.R0("mBinding");
            throw null;
        }
        binding.setUser(viewModel);
        ProfileBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.R0("mBinding");
            throw null;
        }
        // The paired flag comes straight from readOnly.
        binding2.setPaired(this.readOnly);
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.R0("mBinding");
            throw null;
        }
        View root = binding3.e;
        Intrinsics.C("getRoot(...)", root);
        return root;
    }
}
