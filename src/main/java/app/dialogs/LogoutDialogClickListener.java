package app.dialogs;

import android.view.View;

import app.settings.SettingsFragment2;
import app.util.LogTagFactory;

import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * which 0 and any value other than 1 dismiss only; 1 logs out first.
 */
public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int which;
    public final LogoutDialogFragment fragment;

    public LogoutDialogClickListener(LogoutDialogFragment logoutDialogFragment, int which) {
        this.which = which;
        this.fragment = logoutDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        final LogoutDialogFragment logoutDialogFragment = this.fragment;
        switch (which) {
            case 0:
                Intrinsics.D("this$0", logoutDialogFragment);
                logoutDialogFragment.n0(false, false);
                return;
            case 1:
                Intrinsics.D("this$0", logoutDialogFragment);
                // Assumes the host is a SettingsFragment2, which the LogoutDialogFragment
                // constructor enforces; another host type would throw ClassCastException.
                SettingsFragment2 settingsFragment2 = (SettingsFragment2) logoutDialogFragment.host;
                ((SettingsViewModel) settingsFragment2.getViewModel()).logout(true);
                // Reported after logout is requested, then the dialog closes.
                LogTagFactory.report(settingsFragment2.getLogTag(), 7);
                logoutDialogFragment.n0(false, false);
                return;
            default:
                Intrinsics.D("this$0", logoutDialogFragment);
                logoutDialogFragment.n0(false, false);
                return;
        }
    }
}
