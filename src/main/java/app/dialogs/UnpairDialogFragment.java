/*
 * Shows the unpair confirmation as an AlertDialog built from an inflated layout, with three
 * clickable views that each get an UnpairClickListener. The host that performs the unpair comes
 * from the constructor. If none was given, it is taken from the parent fragment when the dialog is
 * built. The listeners read it at click time.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.settings.PartnerSettingsFragment;
import app.ui.binding.IconTextBinding3;

import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.R;

public final class UnpairDialogFragment extends DialogFragment {
    public static final String TAG = UnpairDialogFragment.class.getSimpleName();

    /**
     * Null after the no-argument constructor until onCreateDialog finds a parent fragment that is
     * an UnpairHost.
     */
    public UnpairHost host;
    public IconTextBinding3 binding;

    public UnpairDialogFragment() {
        this.host = null;
    }

    public UnpairDialogFragment(PartnerSettingsFragment host) {
        this.host = host;
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Filled here rather than in onAttach, so the host is looked up only when the dialog is
        // built. A host that is already set is kept.
        if (this.host == null && getParentFragment() instanceof UnpairHost) {
            this.host = (UnpairHost) getParentFragment();
        }
        IconTextBinding3 binding = (IconTextBinding3) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_unpair_account, null, false);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // iconImage (0) and titleText (2) only close the dialog; subtitleText (1) unpairs.
        binding.iconImage.setOnClickListener(new UnpairClickListener(this, 0));

        binding.subtitleText.setOnClickListener(new UnpairClickListener(this, 1));

        binding.titleText.setOnClickListener(new UnpairClickListener(this, 2));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        builder.setView(viewBinding.getRoot());
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
