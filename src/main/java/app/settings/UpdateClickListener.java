/*
 * Click handler for settings actions chosen by index. Index 0 opens a non-cancelable
 * LogoutDialogFragment built with the fragment, while 1 and any other index call invokeUpdate on
 * the fragment's update view model.
 */
package app.settings;

import com.bumptech.glide.ContextUtils;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyletix.lasting.home.vm.UpdateViewModel;

import app.dialogs.LogoutDialogFragment;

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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                try {
                    if (ContextUtils.isContextValid(context)) {
                        // The dialog is given the fragment itself and is shown under
                        // LogoutDialogFragment.TAG in the activity's support fragment manager.
                        androidx.fragment.app.DialogFragment dialog = new LogoutDialogFragment(fragment);
                        dialog.setCancelable(false);
                        // The show is skipped while the activity is finishing.
                        if (!((Activity) context).isFinishing()) {
                            dialog.show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), LogoutDialogFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    // A failed cast to Activity or FragmentActivity, or a failed show, is logged
                    // here instead of propagating out of onClick.
                    app.logging.Logger.instance.error(e);
                }
                return;
            case 1:
                int initialState1 = SettingsFragment2.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getUpdateViewModel().invokeUpdate();
                return;
            // Every index other than 0 and 1 behaves like 1.
            default:
                int initialState2 = SettingsFragment2.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getUpdateViewModel().invokeUpdate();
                return;
        }
    }
}
