package app.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyletix.lasting.home.vm.UpdateViewModel;

import app.dialogs.LogoutDialogFragment;

/**
 * Index 0 shows the logout dialog. Index 1 and every other value both call invokeUpdate.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment2 fragment;

    public UpdateClickListener(SettingsFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SettingsFragment2 fragment = this.fragment;
        switch (index) {
            case 0:
                int initialState = SettingsFragment2.INITIAL_STATE;
                Y7.f_2.D("this$0", fragment);
                Context context = fragment.f0();
                try {
                    if (com.bumptech.glide.c_2.w0(context)) {
                        androidx.fragment.app.v_2 dialog = new LogoutDialogFragment(fragment);
                        dialog.q0(false);
                        // The context is cast to Activity, and a finishing activity gets no
                        // dialog.
                        if (!((Activity) context).isFinishing()) {
                            dialog.s0(((h.l_2) context).S.p(), LogoutDialogFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    // Failures while showing the dialog are logged, not rethrown.
                    Wf.b_2.a.e(e);
                }
                return;
            case 1:
                int initialState1 = SettingsFragment2.INITIAL_STATE;
                Y7.f_2.D("this$0", fragment);
                ((UpdateViewModel) fragment.updateViewModel.getValue()).invokeUpdate();
                return;
            // Same action as case 1.
            default:
                int initialState2 = SettingsFragment2.INITIAL_STATE;
                Y7.f_2.D("this$0", fragment);
                ((UpdateViewModel) fragment.updateViewModel.getValue()).invokeUpdate();
                return;
        }
    }
}
