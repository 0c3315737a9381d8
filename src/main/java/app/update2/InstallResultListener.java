/*
 * Handles a successful update-info lookup by turning its availability code into one outcome on the
 * continuation. Code 0 gives an exception, 1 a no-update result, and 2 or 3 either a manager
 * result or an available-update result after the update listener is registered. Any other code
 * leaves the continuation untouched.
 */
package app.update2;

import Le.r_2;
import u6.AppUpdateInfo;
import u6.AppUpdateManager;

import com.google.android.play.core.install.InstallException;

public final class InstallResultListener implements P5.e_2 {
    public final r_2 continuation;
    public final AppUpdateManager appUpdateManager;
    public final ConditionalInvoker updateListener;

    public InstallResultListener(r_2 continuation, AppUpdateManager appUpdateManager, ConditionalInvoker conditionalInvoker) {
        this.continuation = continuation;
        this.appUpdateManager = appUpdateManager;
        this.updateListener = conditionalInvoker;
    }

    @Override // P5.e_2
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        int i = appUpdateInfo.a;
        if (i != 0) {
            if (i != 1) {
                if (i == 2 || i == 3) {
                    // For codes 2 and 3 the second field decides. At 11 the code sends
                    // UpdateManagerResult and then calls a(null); at any other value it registers
                    // the listener and sends UpdateAvailableResult without calling a.
                    boolean z = appUpdateInfo.b == 11;
                    r_2 continuation = this.continuation;
                    if (z) {
                        Vf.e_2.q0(continuation, new UpdateManagerResult(this.appUpdateManager));
                        ((Le.j_2) continuation).a(null);
                    } else {
                        AppUpdateManager appUpdateManager = this.appUpdateManager;
                        ConditionalInvoker listener = this.updateListener;
                        u6.f_2 appUpdateManagerImpl = (u6.f_2) appUpdateManager;
                        // The listener is handed to the manager's b field while holding the
                        // manager's lock, and the cast requires the manager to be a u6.f_2.
                        synchronized (appUpdateManagerImpl) {
                            appUpdateManagerImpl.b.a(listener);
                        }
                        Vf.e_2.q0(continuation, new UpdateAvailableResult(this.appUpdateManager, appUpdateInfo));
                    }
                }
            } else {
                Vf.e_2.q0(this.continuation, NoUpdateResult.INSTANCE);
                ((Le.j_2) this.continuation).a(null);
            }
        } else {
            // Code 0 sends no result and instead calls a with InstallException(-2).
            r_2 continuation2 = this.continuation;
            ((Le.j_2) continuation2).a(new InstallException(-2));
        }
    }
}
