/*
 * Handles clicks in the log-out dialog. A which of 1 signs the user out through the host screen's
 * view model, logs the request, closes the dialog and redirects through the host's router. A which
 * of 0, or any other value, only closes the dialog.
 */
package app.dialogs;

import android.view.View;

import app.settings.SettingsFragment2;
import app.logging.LogTagFactory;

import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
                logoutDialogFragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
                // The host is the screen that opened the dialog (the settings list or the account screen).
                app.ui.base.BaseFragment<?> settingsFragment2 = (app.ui.base.BaseFragment<?>) logoutDialogFragment.host;
                ((com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew) settingsFragment2.getViewModel()).logout(true);
                app.logging.Logger.instance.tag(LogTagFactory.tagOf(settingsFragment2)).log("logout requested");
                logoutDialogFragment.dismiss();
                // Signed out: the login screen replaces the app's screens.
                app.util2.LogTagFactoryKt.logoutAndRedirect(settingsFragment2.getRouter(), 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
                logoutDialogFragment.dismiss();
                return;
        }
    }
}
