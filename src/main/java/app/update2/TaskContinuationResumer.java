/*
 * Bridges task callbacks into a continuation. A success passes its value straight to resumeWith,
 * while a failure goes through h8.d_2.q first and that value resumes the continuation. The kind
 * field picks a branch, and in both methods all three branches make the same call.
 */
package app.update2;

import Je.j_2;
import Je.k_2;

public final class TaskContinuationResumer implements P5.e_2, P5.d_2 {
    public final j_2 continuation;
    public final int kind;

    public TaskContinuationResumer(int i, k_2 continuation) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override // P5.d_2
    public void d(Exception exc) {
        switch (kind) {
            case 0:
                this.continuation.resumeWith(h8.d_2.q(exc));
                return;
            case 1:
                this.continuation.resumeWith(h8.d_2.q(exc));
                return;
            default:
                this.continuation.resumeWith(h8.d_2.q(exc));
                return;
        }
    }

    @Override // P5.e_2
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                this.continuation.resumeWith(obj);
                return;
            case 1:
                this.continuation.resumeWith(obj);
                return;
            default:
                this.continuation.resumeWith(obj);
                return;
        }
    }
}
