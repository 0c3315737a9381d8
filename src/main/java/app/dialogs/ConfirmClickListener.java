/*
 * Handles the two buttons of the confirmation dialog built by ConfirmDialogFragment. A which of 0
 * only closes the dialog. Any other value closes it and applies the selection held in the
 * fragment's SelectionBinding. Applying means clearing the typed answers on the
 * SessionSelectionFragment, blanking its input button if there is one, then toggling the stored
 * button and quiz item.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.comparison.SelectionBinding;
import app.comparison.SessionSelectionFragment;

import com.cyletix.lasting.session.components.SessionSelectionInputButton;

import kotlin.jvm.internal.Intrinsics;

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
                // Cancel path: nothing on the selection screen changes.
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                confirmDialogFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                Dialog dialog = confirmDialogFragment.getDialog();
                // The SelectionBinding is read before the dialog closes and is used afterwards, so
                // it must be non-null here. The fragment's onCreate dismisses any instance built
                // without one.
                SelectionBinding selectionBinding = confirmDialogFragment.state;
                if (dialog != null) {
                    selectionBinding.getClass();
                    dialog.dismiss();
                }
                final SessionSelectionFragment sessionSelectionFragment = selectionBinding.fragment;
                // The typed answers and the input are cleared before the item is toggled, so the
                // picked item replaces the typed answer.
                sessionSelectionFragment.getInputAnswers().clear();
                SessionSelectionInputButton sessionSelectionInputButton = sessionSelectionFragment.getInputAnswerButton();
                // When the input button is absent, only the answer list is cleared.
                if (sessionSelectionInputButton != null) {
                    sessionSelectionInputButton.setInput("");
                }
                // Toggles the item and button captured in the SelectionBinding when the dialog
                // was built.
                sessionSelectionFragment.onSelectionToggled(selectionBinding.button, selectionBinding.quizItem);
                return;
        }
    }
}
