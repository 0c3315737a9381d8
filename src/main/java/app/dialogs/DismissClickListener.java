/*
 * Click handler for ChoiceDialogFragment views. Whatever the which value, a click closes the
 * fragment it was built with.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int which;
    public final ChoiceDialogFragment fragment;

    /**
     * which chooses the branch in onClick, but both branches end in the same dismiss, so the value
     * never changes the outcome.
     */
    public DismissClickListener(ChoiceDialogFragment choiceDialogFragment, int which) {
        this.which = which;
        this.fragment = choiceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment target;
        int which = this.which;
        DialogFragment dialogFragment = this.fragment;
        switch (which) {
            case 0:
                int option = ChoiceDialogFragment.defaultOption;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                target = dialogFragment;
                break;
            default:
                int otherOption = ChoiceDialogFragment.defaultOption;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                target = dialogFragment;
                break;
        }
        // Runs once per click after the switch, on the fragment given to the constructor.
        target.dismiss();
    }
}
