/*
 * Starts or restarts the manager's countdown as a coroutine body. create builds a fresh task
 * carrying the scope, and invoke runs it at once. invokeSuspend then, under the manager's lock,
 * cancels any previous job and timer, builds a TimerTickAdapter for the configured length and
 * starts it. The body finishes without suspending and returns Unit, so a second start replaces the
 * first countdown instead of running beside it.
 */
package app.logging;

import android.os.CountDownTimer;

import jobs.CancellableJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

public final class TimerStartTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final DelaySeconds config;
    public final Function0 onFinished;
    public final TimerManager manager;

    public TimerStartTask(TimerManager timerManager, DelaySeconds delaySeconds, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.manager = timerManager;
        this.config = delaySeconds;
        this.onFinished = onFinished;
    }

    /**
     * Copies the manager, length and callback into a new task bound to the given continuation, and
     * stores the coroutine scope in scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelaySeconds config = this.config;
        Function0 onFinished = this.onFinished;
        TimerStartTask timerStartTask = new TimerStartTask(manager, config, onFinished, continuation);
        timerStartTask.scope = obj;
        return timerStartTask;
    }

    /**
     * Builds a task through create and runs its body directly. It returns Unit instead of passing
     * on any suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerStartTask task = (TimerStartTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any timer state changes.
        ResultChecks.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TimerManager manager = this.manager;
        CountDownTimer timer;
        // This locks the manager, so it excludes cancelTimer, which also locks the manager.
        synchronized (manager) {
            manager.running = true;
            try {
                CancellableJob job = manager.job;
                if (job != null) {
                    job.cancel(null);
                }
            } catch (Throwable e) {
                // failures while cancelling the previous job are ignored
            }
            CountDownTimer countDownTimer = manager.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            manager.timer = null;
            // The length is written through DelaySeconds.toString, for example "making a timer for
            // 2.0 seconds".
            manager.log("making a timer for " + this.config);
            double seconds = this.config.seconds;
            // The cast truncates toward zero, so 1.5 seconds gives 1500 ms and 0.0004 seconds
            // gives 0 ms.
            long millis = (long) (seconds * 1000);
            timer = new TimerTickAdapter(manager, this.onFinished, millis);
            // The new timer is stored and started inside the lock.
            this.manager.timer = timer;
            timer.start();
        }
        return Unit.INSTANCE;
    }
}
