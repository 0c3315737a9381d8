package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.comparison.SelectionBinding;
import app.comparison.SessionSelectionFragment;

import com.cyletix.lasting.session.components.SessionSelectionInputButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks for the confirm dialog; which picks the action: 0 dismisses only, anything else
 * confirms the selection.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int which;
    public final ConfirmDialogFragment fragment;

    public ConfirmClickListener(ConfirmDialogFragment confirmDialogFragment, int which) {
        this.which = which;
        this.fragment = confirmDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        final ConfirmDialogFragment confirmDialogFragment = this.fragment;
        switch (which) {
            case 0:
                Intrinsics.D("this$0", confirmDialogFragment);
                confirmDialogFragment.n0(false, false);
                return;
            default:
                // Confirm path: the dialog is dismissed only when it exists, but the selection is
                // still applied either way.
                Intrinsics.D("this$0", confirmDialogFragment);
                Dialog dialog = confirmDialogFragment.H0;
                SelectionBinding selectionBinding = confirmDialogFragment.state;
                if (dialog != null) {
                    selectionBinding.getClass();
                    dialog.dismiss();
                }
                final SessionSelectionFragment sessionSelectionFragment = selectionBinding.fragment;
                // Pending start animations and the typed input are cleared before binding, so the
                // newly bound session starts from an empty state.
                sessionSelectionFragment.animateOnStart.clear();
                SessionSelectionInputButton sessionSelectionInputButton = sessionSelectionFragment.inputButton;
                if (sessionSelectionInputButton != null) {
                    sessionSelectionInputButton.setInput("");
                }
                // Binds the session and button captured in the SelectionBinding when the dialog
                // was built.
                sessionSelectionFragment.bindSession(selectionBinding.session, selectionBinding.button);
                return;
        }
    }
}
