// R8 merged these library lambdas into app.lambdas.DelayedRunnable as its task ids 3, 5-12 and 28 (androidx.core
// ActivityRecreator; androidx.fragment transition and animation internals; androidx.lifecycle ProcessLifecycleOwner;
// Room's auto-closer; WorkManager CoroutineWorker, ConstraintTrackingWorker, RemoteCoroutineWorker; gravitysnaphelper);
// they read the libraries' private members and cannot compile against the served jars: kept here, out of the build
// (README). No app code builds DelayedRunnable with these ids.
package app.lambdas

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.fragment.app.E_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.w_2
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView
import compat.LifecycleCallback
import compat.RecreateHelper
import constraints.ConstraintsTracker
import coroutines.WorkJob
import diagnostics.TrackingLog
import executors.ListenerExecutor
import futures.CancelledState
import pipeline.trackConstraints
import platform.WorkManagerHost
import posting.PostAction
import room.RoomStateHolder
import work.FailureResult
import work.RetryResult
import work.WorkData
import work.WorkLogger
import work.WorkerCreator
import animation.AnimationTask
import kotlin.jvm.internal.B_2
import queue.TaskQueue
import scheduling.ExecutorHolder
import session.SessionAction
import streams.Streams
import java.io.InputStream

/**
 * Runs one delayed task chosen by its id, casting payload to the type that id expects. Id 3
 * recreates an activity: below API 28 it tries a reflective route through RecreateHelper, and it
 * falls back to activity.recreate() whenever that route is missing or throws. Id 10 settles a
 * ConstraintTrackingWorker's future F with a failure or a retry, or hands F over to the delegate
 * worker's future through DeferredRunnable index 15. Id 10 also registers DelayedRunnable id 11 as
 * a listener on F, which cancels the constraint-tracking job. unclassifiedCases sends every id it
 * has no branch for to an ExecutorHolder's queue.
 */
internal fun libraryCases(taskId: Int, payload: Any) {
        // Under holder.lock, clears isRunning and closes the connection together, so no other
        // holder of the lock sees one change without the other.
        fun clearPendingFlag() {
            val holder = payload as RoomStateHolder
            synchronized(holder.lock) {
                holder.isRunning = false
                holder.connection.close()
            }
        }

        when (taskId) {
            3 -> {
                val activity = payload as Activity
                // A finishing activity is left alone, with no recreate on any API level.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26/27 the relaunch goes through the activity thread; any failure falls back to recreate()
                        val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = RecreateHelper.relaunchMethod
                        var recreated = false
                        // Below API 26 the reflective route needs only a stop method. On API 26
                        // and 27 it also needs relaunchMethod: for example, API 27 with
                        // relaunchMethod null goes straight to the fallback recreate().
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                // The thread field is read only when a token was found; if either
                                // is null, recreated stays false.
                                val thread = if (token != null) RecreateHelper.threadField.get(activity) else null
                                if (token != null && thread != null) {
                                    val application = activity.application
                                    val callback = LifecycleCallback(activity)
                                    // The lifecycle callback is registered, and PostAction 1 is
                                    // posted, before the activity is recreated or relaunched.
                                    application.registerActivityLifecycleCallbacks(callback)
                                    val handler = RecreateHelper.mainHandler
                                    handler.post(PostAction(callback, token, 1))
                                    try {
                                        if (!needsRelaunchCall) {
                                            activity.recreate()
                                        } else {
                                            // The method is invoked on the activity thread object,
                                            // with the token and fixed remaining arguments.
                                            relaunchMethod!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                        }
                                    } finally {
                                        // Posted in finally, so PostAction 2 for this callback
                                        // reaches the handler even when the relaunch throws.
                                        handler.post(PostAction(application, callback, 2))
                                    }
                                    recreated = true
                                }
                            } catch (throwable: Throwable) {
                            }
                        }
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            5 -> h0_2.a(4, payload as ArrayList<View>)
            6 -> { val fragment = payload as E_2; fragment.o0.C.b(fragment.B); fragment.B = null }
            7 -> {
                val owner = payload as f0_2
                // Example: with z 0 and y 0, one run dispatches ON_PAUSE and then ON_STOP. With z
                // 0 and y 1, only ON_PAUSE is dispatched and A is set.
                if (owner.z == 0) { owner.A = true; owner.D.e(w_2.ON_PAUSE) }
                if (owner.y == 0 && owner.A) { owner.D.e(w_2.ON_STOP); owner.B = true }
            }
            8 -> clearPendingFlag()
            // The job is cancelled only when the worker's D already holds a CancelledState.
            9 -> { val worker = payload as CoroutineWorker; if (worker.D.value is CancelledState) worker.C.cancel(null) }
            10 -> {
                val worker = payload as ConstraintTrackingWorker
                // If F is already cancelled, the whole delegation is skipped and F is left as it
                // is.
                if (worker.F.value !is CancelledState) {
                    // A class name that is missing or is not a String becomes null through as?,
                    // and is then handled like an empty name.
                    val workerClassName = worker.z.b.values["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                    val logger = WorkLogger.get()

                    if (workerClassName.isNullOrEmpty()) {
                        logger.error(TrackingLog.TAG, "No worker to delegate to.")
                        worker.F.set(FailureResult(WorkData.EMPTY))
                    } else {
                        // When createWorker returns null, F fails; this case logs at debug level
                        // instead of error.
                        worker.G = WorkerCreator.createWorker(worker.y, workerClassName, worker.C)
                        if (worker.G == null) {
                            logger.debug(TrackingLog.TAG, "No worker to delegate to.")
                            worker.F.set(FailureResult(WorkData.EMPTY))
                        } else {
                            val workManager = WorkManagerHost.getInstance(worker.y)
                            val spec = workManager.database.specDao().findSpec(worker.z.a.toString())
                            // If no spec exists for the worker's id string, F fails without a log
                            // line.
                            if (spec == null) {
                                worker.F.set(FailureResult(WorkData.EMPTY))
                            } else {
                                val constraintsTracker = ConstraintsTracker(workManager.trackers)
                                val deferred = trackConstraints(constraintsTracker, spec, workManager.taskExecutor.taskCoroutineDispatcher, worker)
                                // Listener id 11 cancels the deferred constraint-tracking job
                                // built on the line above.
                                worker.F.addListener(DelayedRunnable(11, deferred), ListenerExecutor(1))
                                // With every constraint met the delegate starts now; otherwise F
                                // gets a RetryResult and the delegate is never created or started.
                                if (constraintsTracker.allMet(spec)) {
                                    logger.debug(TrackingLog.TAG, "Constraints met for delegate $workerClassName")
                                    try {
                                        val jobFuture = worker.G!!.startWork()
                                        // The delegate's future reaches F through DeferredRunnable
                                        // case 15, run on the executor worker.z.f.
                                        jobFuture.addListener(DeferredRunnable(worker, 15, jobFuture), worker.z.f)
                                    } catch (throwable: Throwable) {
                                        val tag = TrackingLog.TAG
                                        val message = "Delegated worker $workerClassName threw exception in startWork."
                                        // The throwable itself is logged only when logger.logLevel
                                        // is at most 3.
                                        if (logger.logLevel <= 3) Log.d(tag, message, throwable)
                                        // The same lock and flag as DeferredRunnable case 15: if
                                        // worker.E is set, a throw from startWork becomes a retry,
                                        // and otherwise it becomes a failure.
                                        synchronized(worker.D) {
                                            if (worker.E) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.F.set(RetryResult())
                                            } else {
                                                worker.F.set(FailureResult(WorkData.EMPTY))
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(TrackingLog.TAG, "Constraints not met for delegate $workerClassName. Requesting retry.")
                                    worker.F.set(RetryResult())
                                }
                            }
                        }
                    }
                }
            }
            11 -> (payload as WorkJob).cancel(null)
            12 -> { val worker = payload as androidx.work.multiprocess.RemoteCoroutineWorker; if (worker.H.value is CancelledState) worker.G.cancel(null) }
            28 -> (payload as GravitySnapRecyclerView).h0(0)
        }
}

// DelayedRunnable's task ids 0, 1, 4, 13, 14 and its `else` (an R8-merged executor queue, a clock source
// reset, a Ref-held lambda, a stream close, an animation publish): no app code builds DelayedRunnable with
// these ids, and every type they name is a library's under a shipped name; kept here, out of the build.
internal fun unclassifiedCases(taskId: Int, payload: Any) {
        // Any id other than 0, 1, 4, 13 and 14 falls to else and expects an ExecutorHolder whose
        // executor is a TaskQueue.
        when (taskId) {
            // The pending runnable runs at most once: it is cleared after running, so a second
            // id-0 run on the same action finds null and does nothing.
            0 -> { val action = payload as ItemClickAction; action.pendingRunnable?.run(); action.pendingRunnable = null }
            1 -> ClockSource.reset(payload as ClockSource)
            4 -> {
                val ref = payload as B_2<*>
                (ref.y as (() -> Unit)?)?.invoke()
            }
            13 -> { val inputStream = payload as InputStream; Streams.close(inputStream) }
            14 -> { val task = payload as AnimationTask; task.publish() }
            else -> { val holder = payload as ExecutorHolder; (holder.executor as TaskQueue).enqueue(SessionAction(15, holder)) }
        }
}
