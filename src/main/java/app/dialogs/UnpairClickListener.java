/*
 * Handles clicks in the unpair dialog. A which of 1 asks the host screen's view model to unpair
 * the user and then closes the dialog. A which of 0, or any other value, only closes it.
 */
package app.dialogs;

import android.view.View;

import app.settings.PartnerSettingsFragment;

import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UnpairClickListener implements View.OnClickListener {
    public final int which;
    public final UnpairDialogFragment fragment;

    public UnpairClickListener(UnpairDialogFragment unpairDialogFragment, int which) {
        this.which = which;
        this.fragment = unpairDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        final UnpairDialogFragment unpairDialogFragment = this.fragment;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(unpairDialogFragment, "this$0");
                unpairDialogFragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unpairDialogFragment, "this$0");
                ((MyAccountViewModel) ((PartnerSettingsFragment) unpairDialogFragment.host).getViewModel()).unPairUser();
                unpairDialogFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(unpairDialogFragment, "this$0");
                unpairDialogFragment.dismiss();
                return;
        }
    }
}
