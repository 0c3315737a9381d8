/*
 * Wraps an InstallStateListener. Each install-state update is passed to that listener first, and
 * the action then runs with this wrapper for certain status codes.
 */
package app.update2;

import app.async.SwitchLambda;
import vd.Function1;
import w6.a_2;

import com.google.android.play.core.install.zza;

public final class ConditionalInvoker implements a_2 {
    public final a_2 listener;
    public final Function1 action;

    public ConditionalInvoker(InstallStateListener installStateListener, SwitchLambda switchLambda) {
        this.listener = installStateListener;
        this.action = switchLambda;
    }

    @Override // w6.a_2
    public final void a(Object obj) {
        zza installState = (zza) obj;
        this.listener.a(installState);
        int i = installState.a;
        // Only status codes 0, 11, 5 and 6 trigger the action; any other code reaches the wrapped
        // listener alone.
        if (i == 0 || i == 11 || i == 5 || i == 6) {
            this.action.invoke(this);
        }
    }
}
