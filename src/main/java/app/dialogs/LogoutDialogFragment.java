/*
 * Shows the log-out confirmation as an AlertDialog built from an inflated layout, with three views
 * wired to LogoutDialogClickListener. The host that performs the log-out comes from a constructor.
 * If none was given, onAttach takes it from the parent fragment, so an instance recreated through
 * the no-argument constructor still finds its screen. The listeners read host at click time, so it
 * must be set by then.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.settings.SettingsFragment2;
import app.ui.binding.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.R;

public final class LogoutDialogFragment extends DialogFragment {
    public static final String TAG = LogoutDialogFragment.class.getSimpleName();

    /**
     * Not final, so onAttach can fill it in. It stays null if no host was passed and the parent
     * fragment is not a DialogHost.
     */
    public DialogHost host;
    public IconTextBinding binding;

    public LogoutDialogFragment() {
        this.host = null;
    }

    /**
     * SettingsFragment2 is a DialogHost, so the field can take it directly.
     */
    public LogoutDialogFragment(SettingsFragment2 host) {
        this.host = host;
    }

    /** The account screen's log-out button (app.data.ClickListener 11) opens it with that screen as host. */
    public LogoutDialogFragment(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (host == null) {
            if (getParentFragment() instanceof DialogHost) {
                host = (DialogHost) getParentFragment();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        IconTextBinding binding = (IconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_logout, null, false);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // iconView (0) and titleView (2) only close the dialog; subtitleView (1) logs out.
        binding.iconView.setOnClickListener(new LogoutDialogClickListener(this, 0));

        binding.subtitleView.setOnClickListener(new LogoutDialogClickListener(this, 1));

        binding.titleView.setOnClickListener(new LogoutDialogClickListener(this, 2));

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
