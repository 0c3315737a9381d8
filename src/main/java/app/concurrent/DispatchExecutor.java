/*
 * Executor that routes each runnable by kind. Kind 0 posts it to a MainThreadRunner's main
 * handler, kind 1 wraps it in RunnableWrapper for another Executor, and kind 2 schedules it on a
 * SchedulerProvider's scheduler. Any other kind posts it to a Handler, which the no-argument
 * constructor builds on the main looper.
 */
package app.concurrent;

import app.bootstrap.SchedulerProvider;

import app.remote.binder.MainLooperHandler;

import android.os.Handler;
import android.os.Looper;

import app.tasks.RunnableWrapper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    // Selects how the target object runs the submitted runnable.
    public final int kind;
    /**
     * The object's type must match what kind expects, or execute throws ClassCastException on its
     * cast.
     */
    public final Object target;

    public DispatchExecutor(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    public DispatchExecutor() {
        this.kind = 3;
        this.target = new MainLooperHandler(Looper.getMainLooper(), 3);
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MainThreadRunner) obj).mainHandler.post(runnable);
                return;
            case 1:
                ((Executor) obj).execute(new RunnableWrapper(runnable));
                return;
            case 2:
                ((SchedulerProvider) obj).getScheduler().schedule(runnable);
                return;
            default:
                ((Handler) obj).post(runnable);
                return;
        }
    }
}
