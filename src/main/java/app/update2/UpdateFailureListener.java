/*
 * Task failure callback that passes the exception unchanged to the continuation's a method, the
 * same method InstallResultListener uses for its InstallException.
 */
package app.update2;

import Le.r_2;

public final class UpdateFailureListener implements P5.d_2 {
    public final r_2 continuation;

    public UpdateFailureListener(r_2 continuation) {
        this.continuation = continuation;
    }

    @Override // P5.d_2
    public final void d(Exception exc) {
        ((Le.j_2) this.continuation).a(exc);
    }
}
