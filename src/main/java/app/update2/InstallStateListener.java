/*
 * Turns each install-state update into one result sent on the continuation. Status 11 gives an
 * UpdateManagerResult holding the manager, and every other status gives an InstallErrorResult
 * carrying the state; a is never called here.
 */
package app.update2;

import Le.r_2;
import u6.AppUpdateManager;
import w6.a_2;

import com.google.android.play.core.install.zza;

public final class InstallStateListener implements a_2 {
    public final r_2 continuation;
    public final AppUpdateManager appUpdateManager;

    public InstallStateListener(r_2 continuation, AppUpdateManager appUpdateManager) {
        this.continuation = continuation;
        this.appUpdateManager = appUpdateManager;
    }

    @Override // w6.a_2
    public final void a(Object obj) {
        zza installState = (zza) obj;
        int i = installState.a;
        r_2 continuation = this.continuation;
        if (i == 11) {
            Vf.e_2.q0(continuation, new UpdateManagerResult(this.appUpdateManager));
        } else {
            Vf.e_2.q0(continuation, new InstallErrorResult(installState));
        }
    }
}
