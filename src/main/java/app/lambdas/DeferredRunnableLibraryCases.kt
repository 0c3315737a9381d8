// R8 merged these library lambdas into app.lambdas.DeferredRunnable as its indices 0-4 and 6-15 (androidx.activity
// OnBackPressedDispatcher registration; serial executors; ResourcesCompat font callbacks; androidx.fragment special
// effects and StrictMode violations; androidx.lifecycle; ProfileInstaller; Room InvalidationTracker (notifyObservers);
// WorkManager runners, timeouts, constraint trackers, foreground tasks, ConstraintTrackingWorker); they read the
// libraries' private members and cannot compile against the served jars: kept here, out of the build (README). No app
// code builds DeferredRunnable with these indices.
package app.lambdas

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.A0_2
import androidx.fragment.app.o_2
import androidx.fragment.app.p_2
import androidx.fragment.app.q_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import constraints.StateListener
import fonts.FontCallback
import foreground.ForegroundTask
import futures.Cancellation
import futures.SettableResult
import handlers.AsyncHandlerFactory
import invalidation.ObserverWrapper
import invalidation.TableObserver
import invalidation.TableOwner
import listenable.AsyncResult
import results.RetryResult
import runtime.WorkLauncher
import runtime.WorkToken
import runtime.WorkerRunner
import scheduling.TimeoutScheduler
import tasks.ContextTask
import tasks.QueueExecutor
import trackers.StateTracker
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Future

/**
 * Runs one deferred callback chosen by index, casting target and arg to the types that index
 * expects, so a pair of other types throws ClassCastException. Cases 1 and 10 run a Runnable and
 * then call QueueExecutor.scheduleNext in a finally block. Cases 11, 14 and 15 cancel a future or
 * pass a result into one, depending on the state they read first. Case 6 logs the violation and
 * then rethrows it, and case 9 goes through the local notifyObservers. Any index without a branch,
 * such as 5 or anything above 15, does nothing.
 */
internal fun libraryCases(target: Any?, index: Int, arg: Any?) {
        // Walks the registered table observers while holding the observer map's lock
        fun notifyObservers() {
            val tableOwner = target as TableOwner
            val array = arg as Array<String?>
            val tracker = tableOwner.tracker
            // Copies the names so the walk below works on its own array, and later writes to the
            // caller's array do not reach it.
            val names = Arrays.copyOf(array, array.size)
            synchronized(tracker.observers) {
                val iterator = tracker.observers.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val observer = entry.key as TableObserver
                    val wrapper = entry.value as ObserverWrapper?
                }
            }
        }

        when (index) {
            0 -> {
                val host = target as HostFragment
                val dispatcher = arg as BackDispatcher
                // The callback gets the dispatcher, the constant 0 and the host, and is registered
                // on the host's registry before this case returns.
                val callback = Callback(dispatcher, 0, host)
                host.registry.addCallback(callback)
            }
            1 -> {
                val executor = target as QueueExecutor
                val runnable = arg as Runnable
                try {
                    // scheduleNext sits in finally, so the executor moves on to its next task even
                    // when this runnable throws; without it the queue would stall after a failure.
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            2 -> {
                (target as FontCallback).onFontLoaded(arg as Typeface)
            }
            3 -> {
                (target as q_2).a(arg as A0_2)
            }
            4 -> {
                val fm = target as o_2
                val container = arg as ViewGroup
                // Fragments whose view is null are skipped, so applyState only ever gets a real
                // view together with the container.
                for (fragment in fm.c as List<p_2>) {
                    val fragmentStateManager = fragment.z as A0_2
                    val fragmentView = fragmentStateManager.c_3.e0
                    if (fragmentView != null) {
                        fragmentStateManager.a.applyState(fragmentView, container)
                    }
                }
            }
            6 -> {
                val tag = target as String?
                val violation = arg as Violation
                // Logs first and then throws the same Violation, so the message is recorded before
                // the exception leaves this call.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            7 -> {
                val queue = target as androidx.lifecycle.m_2
                val runnable = arg as Runnable
                // If offer returns false, check throws IllegalStateException and queue.a() is not
                // called.
                check(queue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                queue.a()
            }
            8 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = arg as Context
                // On API 28 and above the handler comes from AsyncHandlerFactory, and below that
                // from a plain Handler; both are on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Runs the task after five seconds plus a random extra delay below one second
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // The delay is nextInt + 5000 ms, so a draw of 250 gives 5250 ms and the largest
                // possible draw, 999, gives 5999 ms.
                handler.postDelayed(ContextTask(context, 1), (nextInt + 5000).toLong())
            }
            9 -> {
                notifyObservers()
            }
            10 -> {
                val lock = target as Runnable
                val worker = arg as QueueExecutor
                try {
                    // Same shape as case 1, with target and arg in the other roles: the runnable
                    // is the target and the executor is the arg.
                    lock.run()
                } finally {
                    worker.scheduleNext()
                }
            }
            11 -> {
                val runner = target as WorkerRunner
                val future: Future<*> = arg as AsyncResult
                // The arg future is cancelled only when the runner's own result already holds a
                // Cancellation; otherwise nothing happens.
                if (runner.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            12 -> {
                val scheduler = target as TimeoutScheduler
                val token = arg as WorkToken
                (scheduler.launcher as WorkLauncher).stopWork(token, 3)
            }
            13 -> {
                // Each listener reads tracker.currentState on its own call, in list order; an
                // empty list does nothing.
                val listeners = target as List<StateListener>
                val tracker = arg as StateTracker
                for (listener in listeners) {
                    listener.onStateChanged(tracker.currentState)
                }
            }
            14 -> {
                val task = target as ForegroundTask
                val future = arg as SettableResult
                // Unless the task's future is cancelled, the result follows the worker's
                // foregroundInfo future; otherwise the result is cancelled too.
                if (task.future.value !is Cancellation) {
                    future.setFuture(task.worker.foregroundInfo())
                } else {
                    future.cancel(true)
                }
            }
            15 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = arg as AsyncResult
                // The whole check runs under the lock object worker.D. If worker.E is set, F gets
                // a RetryResult and innerFuture is ignored; otherwise F takes innerFuture's
                // outcome.
                synchronized(worker.D) {
                    if (worker.E) {
                        val future = worker.F
                        future.set(RetryResult())
                    } else {
                        worker.F.setFuture(innerFuture)
                    }
                }
            }
        }
}
