/*
 * Shows a bottom sheet whose content comes from data binding. onCreateView inflates the
 * session-completed layout and hands the binding three values: this fragment, the view model given
 * to the constructor and the readOnly flag. It then returns the binding's root view as the sheet's
 * content. Both constructor values are final, so showing other data takes a new instance.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.comparison.SessionCompletedFragment;
import app.ui.binding.ProfileBinding;

import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.R;

public final class BindingFragment extends BottomSheetDialogFragment {
    /** The tag the sheet is shown under. */
    public final String dialogTag = "BindingFragment";

    public final ScreenViewModel viewModel;
    public final boolean readOnly;
    public ProfileBinding binding;

    public BindingFragment(boolean readOnly, SessionCompletedFragment viewModel) {
        this.readOnly = readOnly;
        this.viewModel = viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and attachToParent false, because the dialog
        // attaches the returned root view itself.
        ProfileBinding inflate = (ProfileBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_session_completed, null, false);
        this.binding = inflate;
        // Every use of the binding field checks it for null again. A null binding ends here with
        // an exception naming mBinding, so the setters below only ever run on a real binding.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        inflate.setFragment(this);
        ProfileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.setUser(viewModel);
        ProfileBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding2.setPaired(this.readOnly);
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View root = binding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
