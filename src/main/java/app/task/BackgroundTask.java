/*
 * All instances share one single-thread executor, so tasks run one at a time in the order execute
 * was called, from any thread. A task whose doInBackground throws never reaches onPostExecute, and
 * the executor goes on with the next task.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task run off the main thread with string parameters (the audio player's media URL):
 * doInBackground runs on a worker thread, then onPostExecute gets its result on the main thread.
 */
public abstract class BackgroundTask {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    protected abstract Object doInBackground(String... params);

    protected void onPostExecute(Object result) {
    }

    public final void execute(String... params) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Object result = doInBackground(params);
            main.post(() -> onPostExecute(result));
        });
    }
}
