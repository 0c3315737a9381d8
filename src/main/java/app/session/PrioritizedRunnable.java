package app.session;

/** Runnable paired with an integer priority; instances order by that priority. */
public final class PrioritizedRunnable implements Comparable {
    /** Integer priority key. */
    public final int priority;
    public final Runnable task;

    public PrioritizedRunnable(int priority, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedRunnable it = (PrioritizedRunnable) other;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "other");
        // Orders ascending by priority, for example 1 before 5; no tie-break, so equal priorities
        // compare as 0.
        return kotlin.jvm.internal.Intrinsics.compare(priority, ((PrioritizedRunnable) other).priority);
    }
}
