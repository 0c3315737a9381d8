/*
 * Runs tasks from a shared queue on its own thread, coordinated with a Scheduler. run first takes
 * a permit from the scheduler's startSignal, then polls tasks and runs each one at either its
 * starting priority or priority 10. When the queue is empty it waits on its own lock for up to 30
 * seconds, which wakeUp can cut short, and exits if the queue is still empty under the scheduler's
 * monitor. detach, called on exit, releases a permit, wakes monitor waiters and clears the
 * scheduler slot that held this thread.
 */
package app.bootstrap;

import android.os.Process;

import app.data.MiscUtils;
import checks.Intrinsics;

import java.util.concurrent.BlockingQueue;

public final class TaskWorker extends Thread {

    public final Scheduler scheduler;
    /**
     * Guarded by the scheduler's monitor; once true, later detach calls do nothing.
     */
    public boolean stopped = false;
    /**
     * Used only to park the thread while the queue is empty.
     */
    public final Object lock;
    public final BlockingQueue queue;

    public TaskWorker(Scheduler scheduler, String str, BlockingQueue blockingQueue) {
        super();

        this.scheduler = scheduler;
        Intrinsics.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    /**
     * Ends a 30 second idle wait early so the thread re-polls the queue instead of idling.
     */
    public final void wakeUp() {
        Object obj;
        obj = this.lock;
        synchronized (obj) {
            obj.notifyAll();
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        AppLogger logger = scheduler.logger();
        String str = MiscUtils.concat(getName(), " was interrupted");
        logger.errorLog.logWithValue(str, interruptedException);
    }

    public final void detach() {
        Object obj;
        obj = scheduler.monitor;

        synchronized (obj) {

            if (!this.stopped) {
                // Releases a start permit and wakes threads waiting on the monitor.
                scheduler.startSignal.release();
                obj = scheduler.monitor;
                obj.notifyAll();
                Scheduler owner = scheduler;

                // Clears only the slot pointing at this thread; if neither slot does, it logs a
                // warning and changes neither.
                if (this == owner.worker) {
                    owner.worker = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    AppLogger logger = owner.logger();
                    String str = "Current scheduler thread is neither worker nor network";
                    logger.warnLog.log(str);
                }
                this.stopped = true;
            }
        }
    }

    // Waits for a start permit, then runs queued tasks until the queue stays empty.
    public final void run() {
        boolean acquired = false;

        // An interrupt is logged and the acquire retried, so the thread never runs tasks without a
        // permit.
        while (!acquired) {
            try {
                scheduler.startSignal.acquire();
                acquired = true;
            } catch (InterruptedException interruptedException) {
                logInterrupted(interruptedException);
            }
        }

        try {
            int tid = Process.myTid();
            // Captured once so high-priority tasks run at the thread's starting priority.
            int threadPriority = Process.getThreadPriority(tid);

            while (true) {
                BlockingQueue blockingQueue = queue;
                Object objPoll = blockingQueue.poll();
                Task task = (Task) objPoll;
                if (objPoll == null) {
                    Object obj = lock;

                    synchronized (obj) {
                        // Rechecked under the lock so a task queued between poll and wait skips
                        // the wait.
                        if (queue.peek() == null) {
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException interruptedException) {
                                logInterrupted(interruptedException);
                            }
                        }
                    }
                    // The final emptiness check holds the monitor, so detach does not race a task
                    // arriving then.
                    Object monitor = scheduler.monitor;
                    synchronized (monitor) {
                        if (queue.peek() == null) {
                            detach();
                            return;
                        }
                    }
                } else {
                    // Priority is set before every task, so a low-priority task's setting of 10
                    // does not carry into a high-priority one.
                    Process.setThreadPriority(task.highPriority ? threadPriority : 10);

                    task.run();
                }
            }
        } finally {
            // Also runs after the normal return, where the stopped flag turns this second detach
            // into a no-op.
            detach();
        }
    }
}
