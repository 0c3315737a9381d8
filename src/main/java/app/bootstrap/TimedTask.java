package app.bootstrap;

import callback.TimeCallback;

/**
 * {@link Runnable} that captures a single target object and a {@code long} value;
 * the {@code type} field selects the dispatch in {@link #run()}.
 */
public final class TimedTask implements Runnable {

    public final int type;
    public final long time;
    public final Object target;

    public TimedTask(ComponentBase componentBase, long offset, int type) {
        this.type = type;
        this.time = offset;
        this.target = componentBase;
    }

    /**
     * Always type 2, so run() passes the time to the callback.
     */
    public TimedTask(long notBefore, TimeCallback runnableRef) {
        this.type = 2;
        this.time = notBefore;
        this.target = runnableRef;
    }

    @Override
    public final void run() {

        int t = this.type;
        long o = this.time;
        Object tgt = this.target;

        // The target's runtime class must match the type, or the cast throws ClassCastException.
        // Type 1 also clears the storage's pending-task reference after recording.
        switch (t) {
            case 0:
                ((TimedComponent) tgt).applyTime(o);
                return;
            case 1: {
                StorageComponent storage = (StorageComponent) tgt;
                ((ServiceContainer) storage.host).eventTracker().recordTime(o);
                storage.pendingTask = null;
                return;
            }
            default:
                ((TimeCallback) tgt).accept(o);
        }
    }
}
