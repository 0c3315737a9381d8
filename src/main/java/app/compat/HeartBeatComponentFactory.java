/*
 * Builds one of four components from a component container, and the index given at construction
 * picks which one. Index 0 assembles a HeartBeatController from container lookups, and indexes 1
 * and 2 hand the container to a library registrar.
 */
package app.compat;

import a7.q_2;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import n.q1_2;

public final class HeartBeatComponentFactory implements a7.e_2 {
    public final int index;
    public final q_2 registrar;

    public HeartBeatComponentFactory(q_2 registrar, int i) {
        this.index = i;
        this.registrar = registrar;
    }

    @Override // a7.e_2
    public final Object f(q1_2 componentContainer) {
        switch (this.index) {
            case 0:
                Context context = (Context) componentContainer.a(Context.class);
                S6.g_2 app = (S6.g_2) componentContainer.a(S6.g_2.class);
                // The Context lookup becomes the controller's context, app.d() its string
                // argument, the i(CompatDispatcher.class) result its tag set, the c(W7.b_2.class)
                // result its supplier, and d(registrar) its executor.
                return new HeartBeatController(context, app.d(), componentContainer.i(CompatDispatcher.class), componentContainer.c(W7.b_2.class), (Executor) componentContainer.d(this.registrar));
            case 1:
                return FirebaseMessagingRegistrar.a(this.registrar, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(this.registrar, componentContainer);
            // Any index other than 0, 1 or 2 goes to the remote-config registrar.
            default:
                return RemoteConfigRegistrar.a(this.registrar, componentContainer);
        }
    }
}
