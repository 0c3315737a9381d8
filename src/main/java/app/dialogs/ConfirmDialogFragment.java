/*
 * Asks the user to confirm replacing a typed answer with a picked item. The fragment keeps the
 * item title for the message and a SelectionBinding for the action. onCreateDialog inflates the
 * layout, fills in the message and wires two ConfirmClickListener instances, 0 to cancel and 1 to
 * confirm, then wraps the view in an AlertDialog. The listeners read state back from this fragment
 * when they are clicked.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.comparison.SelectionBinding;
import app.ui.binding.TitleRowBinding;

import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.R;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final String TAG = ConfirmDialogFragment.class.getSimpleName();

    public final String title;
    public final SelectionBinding state;
    /**
     * Set in onCreateDialog, and null until the dialog has been built.
     */
    public TitleRowBinding binding;

    public ConfirmDialogFragment(String title, SelectionBinding state) {
        this.title = title;
        this.state = state;
    }

    /** The fragment manager recreates the dialog with this after a rotation; with no selection to apply, it closes. */
    public ConfirmDialogFragment() {
        this(null, null);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (state == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        TitleRowBinding binding = (TitleRowBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_discard_answer, null, false);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The title is the format argument of the message string resource.
        String message = getString(2132017342, title);
        binding.primaryText.setText(message);

        // The icon closes the dialog without changes, while the secondary text applies the
        // selection.
        binding.iconView.setOnClickListener(new ConfirmClickListener(this, 0));

        binding.secondaryText.setOnClickListener(new ConfirmClickListener(this, 1));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // No builder title or buttons are set, so the inflated view supplies all of the dialog's
        // content.
        builder.setView(viewBinding.getRoot());
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
