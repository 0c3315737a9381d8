/*
 * Bundles one main-thread executor and one background executor. mainExecutor posts through
 * mainHandler, while runInBackground and flowHelper both go through the ServiceExecutor wrapping
 * the given ExecutorService.
 */
package app.concurrent;

import app.dispatch.ExecutorBridge;

import android.os.Handler;
import android.os.Looper;

import app.executor.ServiceExecutor;

import java.util.concurrent.ExecutorService;

public final class MainThreadRunner {
    public final ExecutorBridge flowHelper;
    public final DispatchExecutor mainExecutor;
    public final ServiceExecutor backgroundExecutor;
    public final Handler mainHandler;

    public MainThreadRunner(ExecutorService executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Kind 0 makes the executor post each runnable through this runner's mainHandler.
        this.mainExecutor = new DispatchExecutor(0, this);
        this.backgroundExecutor = new ServiceExecutor(executorService);
        this.flowHelper = new ExecutorBridge(this.backgroundExecutor);
    }

    public final void runInBackground(Runnable runnable) {
        this.backgroundExecutor.execute(runnable);
    }
}
